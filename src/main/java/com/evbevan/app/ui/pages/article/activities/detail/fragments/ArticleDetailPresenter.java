/*
 * Loads one article's detail for its view. load fetches the detail through the data manager, using
 * the id given to setArticleId, and shows the loading indicator when the request is subscribed. It
 * then delivers success or failure to the view on the main thread. On success it records the
 * article in view history before handing the detail to the fragment.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ArticleDetailPresenter extends LoadPresenter implements ArticleDetailContract.Presenter {

    /**
     * Set only by setArticleId and passed to the data manager as is, so setArticleId must run
     * before load.
     */
    private Long mArticleId;

    public ArticleDetailPresenter(DataManager dataManager, LoadFragment fragment) {
        super(dataManager, fragment);
    }

    @Override
    public void load() {
        mDataManager.getArticleDetail(mArticleId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArticleDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ArticleDetail articleDetail) {
                        // The history save has no effect on what follows, so the fragment is shown
                        // whether or not the save works. The cast needs the view to be an
                        // ArticleDetailFragment, or it throws ClassCastException.
                        saveViewHistory(articleDetail.getItem());
                        ((ArticleDetailFragment) mView).showOnLoadSuccess(articleDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showOnLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void setArticleId(Long id) {
        mArticleId = id;
    }

    private void saveViewHistory(Article article) {
        mDataManager.saveViewHistory(article)
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
