/*
 * Loads one help detail by id from the DataManager and hands the result to the fragment view.
 */
package com.evbevan.app.ui.pages.help.detail.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.HelpDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HelpDetailPresenter extends LoadPresenter implements HelpDetailContract.Presenter {

    /**
     * Stays null unless setHelpId is called; it is passed to the DataManager as is.
     */
    private Long mHelpId;

    public HelpDetailPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // The loading indicator is shown on subscription, and results are delivered on the main
        // thread. The view is cast to HelpDetailFragment, so this presenter works only with that
        // view.
        mDataManager.getHelpDetail(mHelpId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HelpDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HelpDetail help) {
                        ((HelpDetailFragment) mView).showOnLoadSuccess(help);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error moves the view into its load-failed state.
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void setHelpId(Long helpId) {
        mHelpId = helpId;
    }

}
