/*
 * Fetches pages of home questions from DataManager using the current sort and filter codes, and
 * pushes the results to QuestionFragment on the main thread. load fetches page 1 and resets
 * mCurrentPage on success. loadMore fetches mCurrentPage plus one and advances the counter only on
 * success, so a failed page is requested again on the next call. mQueryParameter must be set
 * through setQueryParameter before load, loadMore, updateSort or updateFilters, since each reads
 * it without a null check.
 */
package com.evbevan.app.ui.main.home.questions;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeQuestions;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuestionPresenter extends LoadPresenter implements QuestionContract.Presenter {

    /**
     * Number of the last page shown; starts at 1 and changes only in success callbacks.
     */
    protected int mCurrentPage = 1;

    private QuestionItemQueryParameter mQueryParameter;

    public QuestionPresenter(DataManager dataManager, LoadFragmentListRefreshable fragment) {
        super(dataManager, fragment);
    }

    @Override
    public void load() {
        // The loading indicator shows on subscription, and doFinally hides the refresh indicator
        // after either success or error. The casts require mView to be a LoadFragmentList and, in
        // onSuccess, a QuestionFragment.
        getHomeQuestions(1)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .doFinally(((LoadFragmentList) mView)::hideRefreshIndicator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HomeQuestions>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(HomeQuestions homeQuestions) {
                        ((QuestionFragment) mView).showOnLoadSuccess(homeQuestions);
                        // Reset after display so the next loadMore asks for page 2, including
                        // after reloads caused by sort or filter changes.
                        mCurrentPage = 1;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showOnLoadFailed(throwable);
                    }

                });
    }

    @Override
    public void loadMore() {
        // Only the load-more indicator is shown here; there is no doFinally, so the refresh
        // indicator is not touched.
        getHomeQuestions(mCurrentPage + 1)
                .doOnSubscribe(disposable -> ((LoadFragmentList) mView).showLoadMoreLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HomeQuestions>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(HomeQuestions homeQuestions) {
                        ((QuestionFragment) mView).showOnLoadMoreSuccess(homeQuestions.getQuestions());
                        // Example: after load, mCurrentPage is 1; loadMore asks for page 2 and
                        // success sets the counter to 2, while a failure leaves it at 1, so the
                        // retry asks for page 2 again.
                        mCurrentPage += 1;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((QuestionFragment) mView).showOnLoadMoreFailed(throwable);
                    }

                });
    }

    @Override
    public QuestionItemQueryParameter getQueryParameter() {
        return mQueryParameter;
    }

    @Override
    public void setQueryParameter(QuestionItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    @Override
    public void updateSort(Filter sortFilter) {
        // The parameter's updateSort reports whether anything changed; true reloads from page 1,
        // and false leaves the list as it is.
        if (mQueryParameter.updateSort(sortFilter)) {
            load();
        }
    }

    @Override
    public void updateFilters(QuestionItemQueryParameter queryParameter) {
        // Same rule as updateSort: only a reported change triggers a reload from page 1.
        if (mQueryParameter.updateFilters(queryParameter)) {
            load();
        }
    }

    private Single<HomeQuestions> getHomeQuestions(int page) {
        // The page number is followed by seven filter codes in a fixed order (category, quiz type,
        // difficulty, countdown, date time, answered, sort), each obtained through
        // FilterItemHelper.getFilterCode.
        return mDataManager.getHomeQuestions(page,
                FilterItemHelper.getFilterCode(mQueryParameter.getCategoryFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getQuizTypeFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getDifficultyFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getCountdownFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getDateTimeFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getAnsweredFilter()),
                FilterItemHelper.getFilterCode(mQueryParameter.getSortFilter()));
    }

}
