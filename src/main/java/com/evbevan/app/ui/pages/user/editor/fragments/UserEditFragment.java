/*
 * Drives the profile editor screen. It asks the presenter to load the user, shows the result as
 * one form group, and answers row clicks by opening the matching editor: an image chooser, a text
 * input screen, a gender menu or a date picker. Each editor's result goes to the presenter as a
 * single-field update. The matching success callback then refreshes just that row, using the
 * adapter and row position remembered at click time. setPresenter must run before onLoad for
 * anything to load.
 */
package com.evbevan.app.ui.pages.user.editor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageOptions;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuHelper;
import com.evbevan.app.ui.global.components.datepicker.BottomSheetDialogDatePicker;
import com.evbevan.app.ui.global.components.datepicker.OnBottomSheetDialogDatePickerEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.form.FormItemAdapter;
import com.evbevan.app.ui.global.items.form.FormItemBase;
import com.evbevan.app.ui.global.items.form.FormItemString;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.global.items.form.OnFormItemEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.user.editor.OnUserEditActivityEventListener;

public class UserEditFragment extends LoadFragmentList
    implements
    OnBaseItemListEventListener,
    UserEditContract.View,
    OnFormItemEventListener,
    OnBottomSheetDialogDatePickerEventListener,
    OnApiRequestEventListener {

    // Form item ids
    public final static int USER_FORM_ITEM_AVATAR = 1;
    /**
     * These ids are matched in onFormItemClick and also tag the rows built by
     * UserEditDataConverter, so changing a value here changes both sides.
     */
    public final static int USER_FORM_ITEM_NAME = 2;
    public final static int USER_FORM_ITEM_SIGNATURE = 3;
    public final static int USER_FORM_ITEM_GENDER = 4;
    public final static int USER_FORM_ITEM_BIRTHDAY = 5;

    /**
     * Captured on the first row click and null until then; the success callbacks skip refreshing a
     * row while it is null.
     */
    private FormItemAdapter mFormAdapter;

    private UserEditContract.Presenter mPresenter;

    private ImageChooser mImageChooser;
    private OnUserEditActivityEventListener mActivityEventListener;
    /**
     * Each position is recorded when its row is clicked and read back by the matching success
     * callback, so only that row is redrawn. A position stays 0 until its row has been clicked.
     */
    private int mPositionAvatar;
    private int mPositionUserName;
    private int mPositionSignature;
    private int mPositionGender;
    private int mPositionBirthday;

    /**
     * The arguments bundle is empty; no state is passed in, and the presenter arrives later
     * through setPresenter.
     */
    public static UserEditFragment newInstance() {
        Bundle args = new Bundle();

        UserEditFragment fragment = new UserEditFragment();
        fragment.setArguments(args);

        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Activity Result Launch
    ///////////////////////////////////////////////////////////////////////////

    private final ActivityResultLauncher<Intent> mUserNameLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            Intent data = result.getData();
            // A cancelled result or a missing data intent is ignored, so no update call is made.
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String value = data.getStringExtra("DATA_RESULT_INPUT_TEXT");
                // Null or empty text is dropped, so confirming an empty name makes no update call.
                // For example, "" has length 0 and sends nothing.
                if (value != null && value.length() > 0) {
                    mPresenter.updateUserName(value);
                }
            }
        }
    );

    /**
     * Both launchers are registered as field initializers, which runs during construction and
     * meets the AndroidX rule that launchers be registered before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> mSignatureLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String value = data.getStringExtra("DATA_RESULT_INPUT_TEXT");
                // Whatever the extra holds is forwarded with no length check, so an empty string
                // still reaches updateSignature.
                mPresenter.updateSignature(value);
            }
        }
    );

    ///////////////////////////////////////////////////////////////////////////
    // Context
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host activity does not implement the listener, the field stays null and the
        // success callbacks skip notifying it.
        if (requireActivity() instanceof OnUserEditActivityEventListener) {
            mActivityEventListener = (OnUserEditActivityEventListener) requireActivity();
        }

        // A new chooser is built on each attach, bound to the current activity; its onChoose sends
        // the picked image straight to the presenter as an avatar upload.
        mImageChooser = new ImageChooser(requireActivity(), new ImageChooser.OnImageChooseEventListener() {
            @Override
            public void onInitCropImageOptions(Context context, CropImageOptions options) {
                ImageChooser.OnImageChooseEventListener.super.onInitCropImageOptions(context, options);
                // After the super call applies the defaults, both ratios are set to 1 and fixed,
                // so the crop box is always square, e.g. 300 by 300.
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;
                options.fixAspectRatio = true;
            }

            @Override
            public void onChoose(Uri imageUri) {
                mPresenter.uploadAvatar(imageUri);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Presenter View Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setPresenter(UserEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Load Fragment Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onLoad() {
        // Until setPresenter has run, a load request does nothing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Contract Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showOnLoadSuccess(User user) {
        // Builds the rows from the loaded user, with this fragment as the row click listener, and
        // hands them to the item-list overload of showOnLoadSuccess for display.
        showOnLoadSuccess(new UserEditDataConverter(user, this).getItems());
    }

    @Override
    public void showOnUploadAvatarSuccess(User user) {
        // The host activity is told of the new user first; then only the avatar row is refreshed
        // with getAvatarMid instead of rebuilding the list.
        if (mActivityEventListener != null) {
            mActivityEventListener.onUserUpdated(user);
        }
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemImage(mPositionAvatar, user.getAvatarMid());
        }
    }

    @Override
    public void showOnUpdateUserNameSuccess(User user) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onUserUpdated(user);
        }
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionUserName, user.getName());
        }
    }

    @Override
    public void showOnUpdateSignatureSuccess(User user) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onUserUpdated(user);
        }
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionSignature, user.getSignature());
        }
    }

    @Override
    public void showOnUpdateGenderSuccess(User user) {
        // Gender and birthday refresh only their row. Unlike the avatar, name and signature
        // callbacks, they do not notify the host activity.
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionGender, UserItemHelper.getGenderText(user.getGender()));
        }
    }

    @Override
    public void showOnUpdateBirthdaySuccess(User user) {
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionBirthday, user.getBirthday());
        }
    }

    @Override
    public void showOnUpdateFailed(Throwable throwable) {
        // Every update failure uses the shared API error display.
        showOnApiRequestFailed(throwable);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Form Item View Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onFormItemClick(FormItemAdapter formItemAdapter, int position, FormItemBase<?> formItemBase) {
        // The adapter from the latest click is kept for the later row refresh.
        mFormAdapter = formItemAdapter;

        switch (formItemBase.getId()) {
            case USER_FORM_ITEM_AVATAR:
                mPositionAvatar = position;
                // The row's label becomes the chooser's title; the chosen image comes back through
                // the onChoose set up in onAttach.
                mImageChooser.showBottomSheetDialog(formItemBase.getLabel());
                break;
            case USER_FORM_ITEM_NAME:
                mPositionUserName = position;
                // The instanceof check guards the cast. A row with this id that is not a string
                // row opens nothing, though its position is still recorded.
                if (formItemBase instanceof FormItemString) {
                    FormItemString formItem = (FormItemString) formItemBase;
                    // The current value and placeholder prefill the input screen, and the result
                    // returns to mUserNameLauncher. The length limit comes from config key
                    // user_name_count_max, with 0 when the key is absent.
                    ActivityHelper.startFormInputActivity(
                        requireActivity(),
                        mUserNameLauncher,
                        new FormTextInputParameter()
                            .setProperties(
                                formItem.getLabel(),
                                formItem.getValue(),
                                formItem.getPlaceholder()
                            )
                            .setLimits(
                                false,
                                ApplicationHelper.getConfigInt("user_name_count_max", 0)
                            )
                    );
                }
                break;
            case USER_FORM_ITEM_SIGNATURE:
                mPositionSignature = position;
                if (formItemBase instanceof FormItemString) {
                    FormItemString formItem = (FormItemString) formItemBase;
                    // Signature opens the text-area screen and passes true as the first limit
                    // flag, where the name passes false; its limit key is
                    // user_signature_count_max.
                    ActivityHelper.startFormTextAreaActivity(
                        requireActivity(),
                        mSignatureLauncher,
                        new FormTextInputParameter()
                            .setProperties(
                                formItem.getLabel(),
                                formItem.getValue(),
                                formItem.getPlaceholder()
                            )
                            .setLimits(
                                true,
                                ApplicationHelper.getConfigInt("user_signature_count_max", 0)
                            )
                    );
                }
                break;
            case USER_FORM_ITEM_GENDER:
                mPositionGender = position;
                if (formItemBase instanceof FormItemString) {
                    // The selected index is sent as the gender value with no further mapping.
                    BottomSheetMenuHelper.showGenderChooser(
                        requireActivity(),
                        getString(R.string.dialog_title_gender_chooser),
                        which -> mPresenter.updateGender(which)
                    );
                }
                break;
            case USER_FORM_ITEM_BIRTHDAY:
                mPositionBirthday = position;
                if (formItemBase instanceof FormItemString) {
                    FormItemString formItem = (FormItemString) formItemBase;
                    // The current birthday text seeds the picker, which is shown in the child
                    // fragment manager; the chosen date returns through OnDatePickerDateSet.
                    BottomSheetDialogDatePicker
                        .newInstance(getString(R.string.dialog_title_birthday_chooser), formItem.getValue())
                        .show(getChildFragmentManager(), "DATE_PICKER_CHOOSER_DIALOG");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void OnDatePickerDateSet(String date) {
        // The date string is passed to the presenter unchanged, in whatever form the picker
        // produced it.
        mPresenter.updateBirthday(date);
    }

}
