/*
 * Hosts the article detail screen around one content fragment. It reads the article id from the
 * launching intent, reuses or creates the fragment, and builds an injection component that
 * connects the detail, report and vote presenters to that fragment. It also inflates a custom
 * toolbar whose title starts transparent; an app-bar behaviour fades the title in on scroll, and
 * the title text is filled once the article loads. The overflow "more" action is forwarded to the
 * fragment.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailFragment;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailPresenter;

import javax.inject.Inject;

public class ArticleDetailActivity extends BasicActivity implements OnArticleDetailActivityEventListener {

    public static final String DATA_KEY_ARTICLE_ID = "DATA_KEY_ARTICLE_ID";

    /**
     * This stays null until onGetActivityData runs, and it is passed into the module during
     * injection.
     */
    private Long mArticleId;

    @Inject
    ArticleDetailPresenter mPresenter;
    @Inject
    ReportPresenter mReportPresenter;
    @Inject
    VotePresenter mVotePresenter;

    private TextView mToolbarTitle;

    private ArticleDetailFragment mFragment;

    @Override
    protected void onGetActivityData(Intent arguments) {
        // A missing extra yields 0, which is then used as the article id.
        mArticleId = arguments.getLongExtra(DATA_KEY_ARTICLE_ID, 0);
    }

    @Override
    protected void onActivityInjection() {
        // After the activity is recreated, the fragment manager may still hold the earlier
        // fragment under this tag, and it is reused so that its state is kept.
        mFragment = (ArticleDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            // The same fragment instance is given both to the component module and to
            // getContentFragment, so the presenters are attached to the fragment that is actually
            // shown.
            mFragment = ArticleDetailFragment.newInstance();
        }

        // Inject component
        DaggerArticleDetailComponent.builder()
            .dataManagerComponent(
                ((EvbevanApplication) getApplication()).getDataManagerComponent()     // Data component
            )
            .articleDetailModule(
                new ArticleDetailModule(mFragment, mArticleId)  // Presenter module
            )
            .build()
            .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    protected void onSetToolbarStub(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.toolbar_article_detail_activity);
        viewStub.inflate();

        mToolbarTitle = findViewById(R.id.toolbar_article_detail_activity_title);
        // The title starts fully transparent, and the app-bar behaviour raises its alpha as the
        // content scrolls past the header.
        mToolbarTitle.setAlpha(0f);

        View[] childView = new View[]{
            mToolbarTitle
        };
        // The array form lets the behaviour fade several views together; here it holds only the
        // title.
        setAppbarBehavior(new ArticleDetailActivityAppbarBehavior(childView));
    }

    @Override
    public void onArticleDetailLoaded(ArticleDetail articleDetail) {
        // mToolbarTitle must already be set by onSetToolbarStub, or this call throws.
        mToolbarTitle.setText(articleDetail.getItem().getTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_article, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_activity_article_more) {
            // The fragment owns the menu dialog because it holds the article and its report and
            // vote presenters.
            mFragment.onOpenMenuDialog();
            return true;
        }
        // Returning false leaves any other item to default handling.
        return false;
    }

}
