/*
 * Declares the two halves of the profile editor. The presenter runs a load plus five single-field
 * updates. The view gets one success callback per update, each carrying the user returned after
 * the change.
 */
package com.evbevan.app.ui.pages.user.editor.fragments;

import android.net.Uri;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

public interface UserEditContract {

    interface View extends BaseView<Presenter> {
        void showOnLoadSuccess(User user);

        void showOnUploadAvatarSuccess(User user);

        void showOnUpdateUserNameSuccess(User user);

        void showOnUpdateSignatureSuccess(User user);

        void showOnUpdateGenderSuccess(User user);

        void showOnUpdateBirthdaySuccess(User user);

        /**
         * All five updates share this one failure callback; load errors go to the view's separate
         * load-failure display instead.
         */
        void showOnUpdateFailed(Throwable throwable);
    }

    interface Presenter extends BasePresenter {
        void load();

        void uploadAvatar(Uri imageUri);

        void updateUserName(String name);

        void updateSignature(String signature);

        void updateGender(int gender);

        void updateBirthday(String birthday);
    }

}
