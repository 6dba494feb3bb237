/*
 * Hosts a refreshable article list screen. It reads an ArticleItemQueryParameter from the
 * launching intent and builds or reuses the list fragment. It then wires the fragment and a
 * ListPresenter through the article list component and passes the query parameter to that
 * presenter. The same fragment instance goes to the component's module and is returned as the
 * content fragment.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.article.ArticleItemQueryParameter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;

public class ArticleListActivity extends BasicActivity {

    /**
     * Intent extra key under which callers put the Parcelable query parameter.
     */
    public static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private ArticleItemQueryParameter mQueryParameter;

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    private RefreshableListFragment mFragment;

    @Override
    protected void onGetActivityData(Intent intent) {
        // This is null when the intent lacks the extra, and it reaches the presenter unchanged.
        mQueryParameter = intent.getParcelableExtra(DATA_KEY_QUERY_PARAMETER);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_top_articles);
    }

    @Override
    protected void onActivityInjection() {
        mFragment = (RefreshableListFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // A fragment already registered under the tag, such as one the fragment manager restored,
        // is reused instead of creating a second list.
        if (mFragment == null) {
            mFragment = RefreshableListFragment.newInstance(
                    new ListFragmentParameter().setDividerType(BaseItemHelper.DIVIDER_TYPE_LINE));
        }

        DaggerArticleListComponent
                .builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .articleListModule(new ArticleListModule(mFragment))
                .build()
                .inject(this);

        // This must come after inject, because mPresenter stays null until then.
        mPresenter.setQueryParameter(mQueryParameter);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
