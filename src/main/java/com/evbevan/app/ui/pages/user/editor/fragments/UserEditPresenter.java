/*
 * Runs the profile editor's requests against DataManager. load fetches the editable profile. Each
 * update method calls updateProfile with only its own argument set and the rest null. Every
 * request shows a loading state on subscribe, delivers results on the main thread, and reports
 * back by casting the view to UserEditFragment. On success an update stores the returned user as
 * the login user before refreshing the view. The name, signature and avatar paths also clear the
 * outdated flag and broadcast LOGIN_USER_UPDATED.
 */
package com.evbevan.app.ui.pages.user.editor.fragments;

import android.net.Uri;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserEditPresenter extends LoadPresenter implements UserEditContract.Presenter {

    /**
     * The view must be a UserEditFragment, because every result callback casts mView to it; any
     * other LoadFragment throws ClassCastException on the first result.
     */
    public UserEditPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // Load uses the full-page loading indicator and load-failure display, while the updates
        // use the API request loading show and hide pair.
        mDataManager
            .getProfileEdit()
            .doOnSubscribe(disposable ->
                mView.showLoadLoadingIndicator()
            )
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(User user) {
                        ((UserEditFragment) mView).showOnLoadSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                }
            );
    }

    @Override
    public void uploadAvatar(Uri imageUri) {
        // Only the fifth slot is non-null: an image part built from the activity, the picked Uri
        // and the string "avatar".
        mDataManager
            .updateProfile(
                null,
                null,
                null,
                null,
                UiHelper.prepareImagePart(mView.requireActivity(), imageUri, "avatar")
            )
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(() -> mView.hideApiRequestLoading())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The view is refreshed last, after the login user is stored, the flag is
                    // reset and the global event is sent.
                    @Override
                    public void onSuccess(User user) {
                        // Store the updated login user
                        mDataManager.updateLoginInfo(user);
                        // Mark login info as up to date
                        mDataManager.setLoginInfoOutdated(false);
                        // Send global login user updated event
                        EventHelper.send(Event.LOGIN_USER_UPDATED);
                        // Show result
                        ((UserEditFragment) mView).showOnUploadAvatarSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((UserEditFragment) mView).showOnUpdateFailed(e);
                    }
                }
            );
    }

    @Override
    public void updateUserName(String name) {
        // Name goes in the first slot and every other slot is null.
        mDataManager
            .updateProfile(
                name,
                null,
                null,
                null,
                null
            )
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(() -> mView.hideApiRequestLoading())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(User user) {
                        // Store the updated login user
                        mDataManager.updateLoginInfo(user);
                        // Mark login info as up to date
                        mDataManager.setLoginInfoOutdated(false);
                        // Send global login user updated event
                        EventHelper.send(Event.LOGIN_USER_UPDATED);
                        // Show result
                        ((UserEditFragment) mView).showOnUpdateUserNameSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((UserEditFragment) mView).showOnUpdateFailed(e);
                    }
                }
            );
    }

    @Override
    public void updateSignature(String signature) {
        // Signature goes in the second slot, exactly as the fragment's launcher delivered it.
        mDataManager
            .updateProfile(
                null,
                signature,
                null,
                null,
                null
            )
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(() -> mView.hideApiRequestLoading())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(User user) {
                        // Store the updated login user
                        mDataManager.updateLoginInfo(user);
                        // Mark login info as up to date
                        mDataManager.setLoginInfoOutdated(false);
                        // Send global login user updated event
                        EventHelper.send(Event.LOGIN_USER_UPDATED);
                        // Show result
                        ((UserEditFragment) mView).showOnUpdateSignatureSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((UserEditFragment) mView).showOnUpdateFailed(e);
                    }
                }
            );
    }

    @Override
    public void updateGender(int gender) {
        // The int, which is the chooser's selected index, is autoboxed into the third slot.
        mDataManager
            .updateProfile(
                null,
                null,
                gender,
                null,
                null
            )
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(() -> mView.hideApiRequestLoading())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Gender success stores the user but neither resets the outdated flag nor
                    // sends LOGIN_USER_UPDATED, unlike the name, signature and avatar paths.
                    @Override
                    public void onSuccess(User user) {
                        // Store the updated login user
                        mDataManager.updateLoginInfo(user);
                        // Show result
                        ((UserEditFragment) mView).showOnUpdateGenderSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((UserEditFragment) mView).showOnUpdateFailed(e);
                    }
                }
            );
    }

    @Override
    public void updateBirthday(String birthday) {
        // Birthday goes in the fourth slot as the string from the date picker.
        mDataManager
            .updateProfile(
                null,
                null,
                null,
                birthday,
                null
            )
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(() -> mView.hideApiRequestLoading())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // As with gender, only the stored login user is updated before the row
                    // refresh.
                    @Override
                    public void onSuccess(User user) {
                        // Store the updated login user
                        mDataManager.updateLoginInfo(user);
                        // Show result
                        ((UserEditFragment) mView).showOnUpdateBirthdaySuccess(user);
                    }

                    // Failures go to the view's shared update-failure display, not the
                    // load-failure one.
                    @Override
                    public void onError(Throwable e) {
                        ((UserEditFragment) mView).showOnUpdateFailed(e);
                    }
                }
            );
    }

}
