/*
 * Loads the user's answer-later questions page by page through the list base presenter and deletes
 * single entries. load always requests page 1, and loadMore requests the page after mCurrentPage,
 * which the base class keeps. deleteItem sends the question's id to the data manager's delete
 * call, shows the loading indicator while the request runs, and reports the outcome to the
 * fragment on the main thread.
 */
package com.evbevan.app.ui.pages.account.answerlater.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * <p>
 * Presenter to load answer-later list and delete item
 */
public class AnswerLaterPresenter extends LoadPresenterList<ListDataConverter> implements AnswerLaterContract.Presenter {

    public AnswerLaterPresenter(DataManager dataManager, LoadFragmentList view, Class<ListDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        loadListData(mDataManager.getUserAnswerLaterQuestions(1), null);
    }

    @Override
    public void loadMore() {
        // For example, with mCurrentPage at 2, this requests page 3.
        loadMoreListData(mDataManager.getUserAnswerLaterQuestions(mCurrentPage + 1), null);
    }

    @Override
    public void deleteItem(final int position, Question question) {
        // doFinally hides the indicator after success and error alike. The Boolean result is never
        // inspected, so any successful reply removes the row.
        mDataManager.deleteQuestionAnswerLater(question.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    // mView is cast to AnswerLaterFragment, so this presenter needs that fragment
                    // as its view even though the constructor accepts any LoadFragmentList.
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ((AnswerLaterFragment)mView).showOnDeleteAnswerLaterSuccess(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((AnswerLaterFragment)mView).showOnDeleteAnswerLaterFailed(e);
                    }
                });
    }

}
