/*
 * Shows a three-page swipeable onboarding screen and records completion when the last page is
 * reached. onCreate first builds the three page fragments and injects the presenter. It then sets
 * up the layout, a ViewPager2 fed by a FragmentStateAdapter, and a TabLayout used only as a page
 * indicator. The enter button is visible only on the last page and is the control that finishes
 * the activity, since back presses are ignored.
 */
package com.evbevan.app.ui.pages.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.onboarding.fragment.OnBoardingFragment;

import javax.inject.Inject;

public class OnBoardingActivity extends AppCompatActivity {

    @Inject
    OnBoardingActivityPresenter mActivityPresenter;

    /**
     * The adapter reports this count, and the page callback treats index PAGE_COUNT - 1 as the
     * last page, so with 3 pages that is index 2.
     */
    private static final int PAGE_COUNT = 3;

    /**
     * Page fragments are created before injection and handed to OnBoardingModule as well as
     * returned by the adapter.
     */
    private OnBoardingFragment mFragmentQuestions;

    private OnBoardingFragment mFragmentInteractive;

    private OnBoardingFragment mFragmentCommunity;

    static {
        // Lets AppCompat load vector drawables from resources. It runs once when the class loads,
        // before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fragments and mActivityPresenter exist before the
        // pager and its callback are set up.
        onActivityInjection();

        super.onCreate(savedInstanceState);

        UiHelper.hideSystemBars(getWindow());
        setContentView(R.layout.activity_on_boarding);

        final MaterialButton enterButton = findViewById(R.id.activity_on_boarding_enter);
        enterButton.setOnClickListener(view -> {
            // just close this activity
            finish();
        });

        final ViewPager2 viewPager = findViewById(R.id.activity_on_boarding_view_pager);
        final TabLayout indicator = findViewById(R.id.activity_on_boarding_indicator);

        viewPager.setAdapter(new OnBoardingViewPagerAdapter(this));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With PAGE_COUNT 3 this is position 2. Completion is recorded every time that
                // page is selected, not only the first time.
                if (position == (PAGE_COUNT - 1)) {
                    enterButton.setVisibility(View.VISIBLE);
                    mActivityPresenter.setOnBoardingCompleted();
                } else {
                    enterButton.setVisibility(View.GONE);
                }
            }
        });
        // The tab configurator sets nothing, so the tabs carry no text or icon and only mirror the
        // current page.
        new TabLayoutMediator(indicator, viewPager, (tab, position) -> {
            // nothing to do
            // only indicators
        }).attach();
    }

    private void onActivityInjection() {
        mFragmentQuestions = OnBoardingFragment.newInstance(OnBoardingFragment.PAGE_ID_QUESTIONS);
        mFragmentInteractive = OnBoardingFragment.newInstance(OnBoardingFragment.PAGE_ID_INTERACTIVE);
        mFragmentCommunity = OnBoardingFragment.newInstance(OnBoardingFragment.PAGE_ID_COMMUNITY);
        DaggerOnBoardingComponent.builder().dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent()).onBoardingModule(new OnBoardingModule(mFragmentQuestions, mFragmentInteractive, mFragmentCommunity)).build().inject(this);
    }

    /**
     * Not calling super means the back key leaves the activity open; the enter button is the way
     * out.
     */
    @Override
    public void onBackPressed() {
        // nothing to do
    }

    @SuppressWarnings("NullableProblems")
    private class OnBoardingViewPagerAdapter extends FragmentStateAdapter {

        public OnBoardingViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Positions 0 to 2 return the fragments created in onActivityInjection. Any other position
         * gets a new fragment built with page id -1.
         */
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return mFragmentQuestions;
                case 1:
                    return mFragmentInteractive;
                case 2:
                    return mFragmentCommunity;
                default:
                    return OnBoardingFragment.newInstance(-1);
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at PAGE_COUNT, so ViewPager2 only requests positions 0 to 2.
            return PAGE_COUNT;
        }

    }

}
