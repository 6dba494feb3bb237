/*
 * Hosts the home screen: a ViewPager2 with four tabs (follows, recommendation, questions, asks)
 * and a search box that opens the search activity. onCreate reads the requested start page from
 * the arguments, and onCreateView inflates and caches the views. onViewCreated first finds or
 * creates the four child fragments and injects presenters through DaggerHomeComponent, then
 * installs the pager adapter that serves those same fragment instances. The current page is saved
 * with the instance state and, when restored, takes priority over the argument.
 */
package com.evbevan.app.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.main.home.asks.AskFragment;
import com.evbevan.app.ui.main.home.asks.AskPresenter;
import com.evbevan.app.ui.main.home.follows.FollowsFragment;
import com.evbevan.app.ui.main.home.follows.FollowsPresenter;
import com.evbevan.app.ui.main.home.questions.QuestionFragment;
import com.evbevan.app.ui.main.home.questions.QuestionPresenter;
import com.evbevan.app.ui.main.home.recommendation.RecommendationFragment;
import com.evbevan.app.ui.main.home.recommendation.RecommendationPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import javax.inject.Inject;

public class HomeFragment extends Fragment {

    /**
     * The id of 'recommendation' tab page
     */
    public static final int HOME_PAGE_RECOMMENDATION = 1;

    /**
     * The id of 'questions' tab page
     */
    public static final int HOME_PAGE_QUESTIONS = 2;

    /**
     * Tab page count
     */
    private static final int HOME_PAGE_COUNT = 4;

    /**
     * Data key name used to pass data to current fragment arguments:
     *
     * 1. DATA_KEY_DEFAULT_PAGE: The default page to display
     *
     * @see #onCreate(Bundle)
     */
    private static final String DATA_KEY_DEFAULT_PAGE = "DATA_KEY_DEFAULT_PAGE";

    /**
     * State data key name used to persist current tab page
     *
     * @see #onSaveInstanceState(Bundle)
     */
    private static final String STATE_KEY_CURRENT_PAGE = "STATE_KEY_CURRENT_PAGE";

    /**
     * Presenters to control home page
     */
    @Inject
    FollowsPresenter mPresenterFollows;

    /**
     * Left package-private, like the other injected fields, because HomeFragment_MembersInjector
     * assigns them directly from the same package.
     */
    @Inject
    RecommendationPresenter mPresenterRecommendation;

    @Inject
    QuestionPresenter mPresenterQuestionList;

    @Inject
    AskPresenter mPresenterAskList;

    /**
     * Presenter to handle ask item editing operations
     */
    @Inject
    AskEditPresenter mPresenterAskEdit;

    /**
     * Presenter to handle follow operations
     */
    @Inject
    FollowPresenter mPresenterFollow;

    /**
     * Default tab page to display
     */
    private int mDefaultPage = 1;

    /**
     * View pager
     */
    private ViewPager2 mViewPager;
    /**
     * Kept in step with mViewPager by the TabLayoutMediator attached in onViewCreated.
     */
    private TabLayout mTabs;

    /**
     * Tab titles
     */
    private String[] mTabTitles;

    /**
     * Child fragments
     */
    private FollowsFragment mFragmentFollowList;
    private RecommendationFragment mFragmentRecommendation;
    private QuestionFragment mFragmentQuestionList;
    private AskFragment mFragmentAskList;

    /**
     * Create a new instance of this fragment
     *
     * @param defaultPage The default page to display
     * @return A new instance of fragment
     */
    public static HomeFragment newInstance(int defaultPage) {
        // The page number is only stored here and is clamped later in onViewCreated, so
        // newInstance(7) still opens on the recommendation page.
        Bundle args = new Bundle();
        args.putInt(DATA_KEY_DEFAULT_PAGE, defaultPage);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager position so onViewCreated can reopen the same tab; mViewPager must
        // already have been set by onCreateView when this runs.
        outState.putInt(STATE_KEY_CURRENT_PAGE, mViewPager.getCurrentItem());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Get default page argument
        if (args != null) {
            // A missing key falls back to the recommendation page. With no arguments at all, the
            // field's initial value 1 remains, which is the same page.
            mDefaultPage = args.getInt(
                DATA_KEY_DEFAULT_PAGE,
                HOME_PAGE_RECOMMENDATION);
        }

        // Initialize tab titles
        mTabTitles = getResources().getStringArray(R.array.home_tab_titles);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached to the container by the
        // fragment manager, not by this call.
        final View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Cache layout views
        mTabs = root.findViewById(R.id.fragment_home_tabs);
        mViewPager = root.findViewById(R.id.fragment_home_viewpager);

        // Handle click event for search box
        TextView search = root.findViewById(R.id.fragment_home_search_box);

        search.setOnClickListener(view -> {
            // requireActivity throws an IllegalStateException if the fragment is no longer
            // attached when the click arrives.
            ActivityHelper.startSearchActivity(requireActivity());
        });

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inject layout fragments
        injectFragments();

        // Restore tab page if possible
        if (savedInstanceState != null) {
            // A saved page overrides the argument read in onCreate, so a fragment recreated while
            // on the asks tab (3) returns to 3 even if it was created with page 1.
            mDefaultPage = savedInstanceState.getInt(
                STATE_KEY_CURRENT_PAGE,
                HOME_PAGE_RECOMMENDATION);
        }

        // Initialize adapter
        if (mViewPager.getAdapter() == null) {
            // createFragment returns the child fragment fields, so injectFragments must already
            // have filled them. The mediator and page callback are attached only together with a
            // new adapter, so a pager that already has one does not get them twice.
            mViewPager.setAdapter(new HomePagerAdapter());

            // Attach tab layout with viewpager
            new TabLayoutMediator(mTabs, mViewPager, (tab, position) -> {
                // Titles are indexed by tab position 0 to 3, so R.array.home_tab_titles needs at
                // least HOME_PAGE_COUNT entries or this throws an ArrayIndexOutOfBoundsException.
                tab.setText(mTabTitles[position]);
            }).attach();

            // Handle page selected
            mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });
        }

        // Out-of-range pages fall back to recommendation: 5 or -1 gives 1, while 3 opens the ask
        // list.
        int currentItem = ((mDefaultPage >= 0) && (mDefaultPage < HOME_PAGE_COUNT))
            ? mDefaultPage
            : HOME_PAGE_RECOMMENDATION;

        // Set current item
        mViewPager.setCurrentItem(currentItem);
    }

    /**
     * Inject fragments and presenters together
     */
    private void injectFragments() {
        // Obtain current follow list fragment
        mFragmentFollowList = (FollowsFragment) getChildFragmentManager()
            .findFragmentByTag("f0");
        // A fragment the child fragment manager already holds under the page's tag is reused, and
        // only when none exists is a new one created, so after recreation the presenters attach to
        // the restored instance.
        if (mFragmentFollowList == null) {
            mFragmentFollowList = FollowsFragment.newInstance();
        }

        // Obtain current recommendation fragment
        mFragmentRecommendation = (RecommendationFragment) getChildFragmentManager()
            .findFragmentByTag("f" + HOME_PAGE_RECOMMENDATION);
        if (mFragmentRecommendation == null) {
            mFragmentRecommendation = RecommendationFragment.newInstance();
        }

        // Obtain current question list fragment
        mFragmentQuestionList = (QuestionFragment) getChildFragmentManager()
            .findFragmentByTag("f" + HOME_PAGE_QUESTIONS);
        if (mFragmentQuestionList == null) {
            mFragmentQuestionList = QuestionFragment.newInstance();
        }

        // Obtain current ask list fragment
        mFragmentAskList = (AskFragment) getChildFragmentManager()
            .findFragmentByTag("f" + (HOME_PAGE_COUNT - 1));
        // The ask list is the last page, so its tag is "f3", since HOME_PAGE_COUNT - 1 is 3.
        if (mFragmentAskList == null) {
            mFragmentAskList = AskFragment.newInstance();
        }

        // The component is rebuilt on every call, so each onViewCreated creates new presenters,
        // which the module also sets on the four fragments found or created above. The cast
        // requires the application object to be an EvbevanApplication.
        DaggerHomeComponent.builder()
            .dataManagerComponent(
                ((EvbevanApplication) requireActivity().getApplication())
                    .getDataManagerComponent())
            .homeModule(new HomeModule(
                mFragmentFollowList,
                mFragmentRecommendation,
                mFragmentQuestionList,
                mFragmentAskList))
            .build()
            .inject(this);
    }

    /**
     * Home page adapter
     */
    private class HomePagerAdapter extends FragmentStateAdapter {

        /**
         * Constructor
         */
        public HomePagerAdapter() {
            // Uses the child fragment manager, the same one injectFragments searches by tag,
            // together with this fragment's own lifecycle.
            super(getChildFragmentManager(), getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions map as 0 follows, 1 recommendation, 2 questions and 3 asks, and any other
            // position falls back to recommendation. The cached instances are returned rather than
            // new ones.
            switch (position) {
                case 0: {
                    return mFragmentFollowList;
                }
                case HOME_PAGE_RECOMMENDATION: {
                    return mFragmentRecommendation;
                }
                case HOME_PAGE_QUESTIONS: {
                    return mFragmentQuestionList;
                }
                case HOME_PAGE_COUNT - 1: {
                    return mFragmentAskList;
                }
                default: {
                    return mFragmentRecommendation;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at four. Adding a page also needs a case in createFragment, a tag lookup in
            // injectFragments and a title in home_tab_titles.
            return HOME_PAGE_COUNT;
        }
    }
}
