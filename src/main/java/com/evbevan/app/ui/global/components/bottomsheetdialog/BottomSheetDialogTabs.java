/*
 * Shows a bottom-sheet dialog with a tab strip above a ViewPager2, where subclasses supply the
 * page count, the pages and the tab titles. The lifecycle order matters. onAttach reads the
 * default page and any extra arguments, then calls onInject. onCreate fetches the titles.
 * onCreateView inflates the layout and finds the two views. onViewCreated sets the adapter,
 * selects the default page and links the tabs to the pager, so each tab's text comes from
 * onFormatTabTitle.
 */
package com.evbevan.app.ui.global.components.bottomsheetdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.R;

public abstract class BottomSheetDialogTabs extends BottomSheetDialogBase {

    public static final String DATA_KEY_DEFAULT_PAGE = "DATA_KEY_DEFAULT_PAGE";

    protected ViewPager2 mViewPager;

    protected TabLayout mTabs;

    protected String[] mTabTitles;

    protected int mDefaultPage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle data = getArguments();
        if (data != null) {
            // Defaults to page 0 when the key is absent; the value is not checked against
            // onGetPageCount.
            mDefaultPage = data.getInt(DATA_KEY_DEFAULT_PAGE, 0);
            // Init extra data with child class if exists
            onGetDialogData(data);
        }
        // Runs even when there are no arguments, and before onCreate, so anything a subclass
        // obtains here is ready before onGetTabTitles and the page hooks are called.
        onInject();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabTitles = onGetTabTitles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_tabs, container, false);
        mTabs = view.findViewById(R.id.bottom_sheet_dialog_tabs_tab);
        mViewPager = view.findViewById(R.id.bottom_sheet_dialog_tabs_view_pager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built from this fragment, so the pages are child fragments tied to this
        // dialog's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        mViewPager.setAdapter(adapter);
        // The adapter must be set first so the page count is known when the position is applied;
        // attaching the mediator afterwards selects the tab that matches this current item.
        mViewPager.setCurrentItem(mDefaultPage);
        new TabLayoutMediator(mTabs, mViewPager, (tab, position) -> tab.setText(onFormatTabTitle(position))).attach();
    }

    protected CharSequence onFormatTabTitle(int position) {
        if (mTabTitles != null && mTabTitles.length > 0) {
            // The modulo wraps positions past the end of the array: with 3 titles, position 4 gets
            // the title at index 1. With no titles, every tab gets null text.
            return mTabTitles[position % mTabTitles.length];
        }
        return null;
    }

    /**
     * Default is a no-op; it is called only when arguments exist, and before onInject.
     */
    protected void onGetDialogData(@NonNull Bundle data) {
        return;
    }

    /**
     * Inject to get objects, etc ViewModel
     */
    protected abstract void onInject();

    /**
     * @return total pages count
     */
    protected abstract int onGetPageCount();

    /**
     * Must override this for displaying titles of tab
     *
     * @return titles of tabs
     */
    protected abstract String[] onGetTabTitles();

    /**
     * Must override this for displaying tab page content
     *
     * @param position index of page
     * @return Fragment instance of tab page
     */
    protected abstract Fragment onGetTabPage(int position);


    /**
     * Pager adapter for the tab pages
     */
    private class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public TabPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter asks for a page each time one must be created, so the subclass
            // should return a fresh fragment per call.
            return onGetTabPage(position);
        }

        @Override
        public int getItemCount() {
            // Read on demand, so the count must agree with the pages that onGetTabPage can
            // produce.
            return onGetPageCount();
        }

    }

}
