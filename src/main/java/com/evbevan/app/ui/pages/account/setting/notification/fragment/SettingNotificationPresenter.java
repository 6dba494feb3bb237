/*
 * Fetches the user's setting groups and saves single setting changes through the data manager, and
 * delivers the results on the Android main thread. A load shows the loading indicator when it is
 * subscribed, converts the groups into list items with the fragment as their listener, and hands
 * the items to the fragment. Each update reports success or failure back to the fragment. Both
 * paths cast the view to SettingNotificationFragment, so the view given to the constructor must be
 * that fragment or the cast throws.
 */
package com.evbevan.app.ui.pages.account.setting.notification.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.SettingEntryGroup;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SettingNotificationPresenter extends LoadPresenter implements
        SettingNotificationContract.Presenter {

    /**
     * Constructor.
     *
     * @param dataManager The {@link DataManager}.
     * @param view        The {@link SettingNotificationFragment}.
     */
    public SettingNotificationPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // The indicator is shown as soon as the request is subscribed, before any result arrives.
        mDataManager.getUserSettings(null)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SettingEntryGroup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<SettingEntryGroup> groups) {
                        // Items are rebuilt from scratch on every load, so a reload after a failed
                        // update replaces every row with the server's values.
                        SettingNotificationDataConverter converter = new SettingNotificationDataConverter(
                                groups,
                                (SettingNotificationFragment)mView);
                        ((SettingNotificationFragment)mView).showOnLoadSuccess(converter.getItems());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load errors go to the base load-failure display, not to the
                        // update-failure path.
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void updateSetting(String key, Long value) {
        // The key is the row's setting name. The value is the picked option's value for choice
        // rows, or 1 and 0 for switches.
        mDataManager.updateUserSetting(key, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ((SettingNotificationFragment)mView).showOnUpdateSettingSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((SettingNotificationFragment)mView).showOnUpdateSettingFailed(e);
                    }
                });
    }

}
