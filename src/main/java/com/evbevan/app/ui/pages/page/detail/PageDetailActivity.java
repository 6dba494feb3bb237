/*
 * Hosts the page detail screen. It reads the page name from the launching intent and reuses or
 * creates the content fragment. It then builds the injection graph from that fragment and name,
 * and later uses the loaded page's title as the screen title. mPageName is handed to
 * PageDetailModule during injection, so it is still null there unless onGetActivityData has
 * already run.
 */
package com.evbevan.app.ui.pages.page.detail;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailFragment;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailPresenter;

import javax.inject.Inject;

public class PageDetailActivity extends BasicActivity implements OnPageDetailActivityEventListener {

    public static final String DATA_KEY_PAGE_NAME = "DATA_KEY_PAGE_NAME";

    @Inject
    PageDetailPresenter mPresenter;

    private PageDetailFragment mFragment;
    private String mPageName;

    @Override
    protected void onGetActivityData(@NonNull Intent intent) {
        mPageName = intent.getStringExtra(DATA_KEY_PAGE_NAME);
    }

    @Override
    protected void onActivityInjection() {
        // Dependency injection
        mFragment = (PageDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = PageDetailFragment.newInstance();
        }
        DaggerPageDetailComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .pageDetailModule(new PageDetailModule(mFragment, mPageName))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    public void onPageLoaded(PageDetail pageDetail) {
        // Set activity title
        setActivityTitle(pageDetail.getTitle());
    }
}
