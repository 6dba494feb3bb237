/*
 * Shows search results in five swipeable tabs for questions, collections, users, asks and
 * articles. Each tab is a SearchResultFragment paired with an injected presenter. onAttach creates
 * the five page fragments and runs injection, which builds presenters bound to those fragments.
 * onCreate loads the tab titles, and onViewCreated wires the ViewPager2 to the TabLayout.
 * setSearchString passes a query to each result presenter but loads only the page that is
 * currently shown.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchResultsFragment extends Fragment {

    /**
     * Must match the cases in createFragment and the length of search_result_tabs. A title array
     * shorter than 5 would throw ArrayIndexOutOfBoundsException when the mediator labels the last
     * tab.
     */
    private static final int PAGE_COUNT = 5;

    private String[] mTabTitles;

    private TabLayout mTabs;
    private ViewPager2 mViewPager;

    /**
     * Created in onAttach before injection, because the module passes these fragments to their
     * presenters.
     */
    private SearchResultFragment mFragmentQuestions;
    private SearchResultFragment mFragmentCollections;
    private SearchResultFragment mFragmentUsers;
    private SearchResultFragment mFragmentAsks;
    private SearchResultFragment mFragmentArticles;

    @Inject
    @Named("Question")
    SearchResultPresenter mPresenterQuestions;

    @Inject
    @Named("Collection")
    SearchResultPresenter mPresenterCollections;

    @Inject
    @Named("User")
    SearchResultPresenter mPresenterUsers;

    /**
     * Shares the User name with mPresenterUsers but has a different type, so the two bindings stay
     * distinct.
     */
    @Inject
    @Named("User")
    FollowPresenter mPresenterFollowUsers;

    @Inject
    @Named("Ask")
    SearchResultPresenter mPresenterAsks;

    @Inject
    @Named("Article")
    SearchResultPresenter mPresenterArticles;

    public SearchResultsFragment() {
        // Required empty public constructor
    }

    public static SearchResultsFragment newInstance() {
        Bundle args = new Bundle();

        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs on attach, before onCreate and onViewCreated, so the presenters exist
        // before the pager shows pages or setSearchString uses them.
        super.onAttach(context);
        // Dependency injection
        onInjectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The titles are loaded here so they exist before the mediator's callback indexes them by
        // tab position.
        mTabTitles = getResources().getStringArray(R.array.search_result_tabs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_results, container, false);
        mTabs = view.findViewById(R.id.fragment_search_results_tabs);
        mViewPager = view.findViewById(R.id.fragment_search_results_viewpager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize view pager
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
        // attach creates one tab per adapter page and labels tab i with mTabTitles[i]; for
        // example, tab 2 gets the third title.
        new TabLayoutMediator(mTabs, mViewPager, (tab, i) -> tab.setText(mTabTitles[i])).attach();
    }

    private void onInjectFragment() {
        // New page fragments are made on every attach, so a re-attached host gets fresh pages and
        // fresh presenters bound to them.
        mFragmentQuestions = SearchResultFragment.newInstance();
        mFragmentCollections = SearchResultFragment.newInstance();
        mFragmentUsers = SearchResultFragment.newInstance();
        mFragmentAsks = SearchResultFragment.newInstance();
        mFragmentArticles = SearchResultFragment.newInstance();

        // The application's DataManagerComponent supplies the data manager. requireActivity is
        // safe to call here because the fragment is already attached.
        DaggerSearchResultsComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .searchResultsModule(new SearchResultsModule(mFragmentQuestions,
                        mFragmentCollections, mFragmentUsers, mFragmentAsks, mFragmentArticles))
                .build()
                .inject(this);
    }

    /**
     * View pager adapter for search result fragments
     */
    class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Hosted by the given fragment, so pages are managed by its child fragment manager and
         * lifecycle.
         */
        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0, and any position outside 1 to 4, falls through to questions; for
            // example, position 2 maps to users. This order must agree with the switch in
            // setSearchString.
            switch (position) {
                case 4:
                    return mFragmentArticles;
                case 3:
                    return mFragmentAsks;
                case 2:
                    return mFragmentUsers;
                case 1:
                    return mFragmentCollections;
                default:
                    return mFragmentQuestions;
            }
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }
    }

    /**
     * Call only after onViewCreated, because the pager's current page is read here. Every result
     * presenter stores the query, but only the visible page loads now. For example, with tab 3
     * showing, only mPresenterAsks.load runs, and the other tabs keep the new query for later. The
     * follow presenter is not given the query.
     */
    public void setSearchString(String q) {
        mPresenterQuestions.setSearchString(q);
        mPresenterCollections.setSearchString(q);
        mPresenterUsers.setSearchString(q);
        mPresenterAsks.setSearchString(q);
        mPresenterArticles.setSearchString(q);
        int currentPosition = mViewPager.getCurrentItem();
        switch (currentPosition) {
            case 4:
                mPresenterArticles.load();
                break;
            case 3:
                mPresenterAsks.load();
                break;
            case 2:
                mPresenterUsers.load();
                break;
            case 1:
                mPresenterCollections.load();
                break;
            default:
                mPresenterQuestions.load();
                break;
        }
    }
}
