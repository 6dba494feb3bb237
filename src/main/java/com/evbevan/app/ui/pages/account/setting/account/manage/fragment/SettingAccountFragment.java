/*
 * Shows the account settings list and routes taps on its entries to the phone, password and
 * delete-account screens. Loading goes from fragment to presenter and back: onLoad asks the
 * presenter, the presenter calls showOnLoadSuccess with the user, and the converter turns that
 * user into list items. Each launched screen returns through its own result launcher. When that
 * result is OK and carries its success flag as true, the hosting activity is told the account was
 * updated.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.setting.OnSettingItemEventListener;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.items.setting.SettingItemBase;
import com.evbevan.app.ui.pages.account.setting.account.manage.OnSettingAccountActivityEventListener;
import com.evbevan.app.ui.pages.account.setting.account.manage.SettingAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.password.SettingPasswordActivity;

public class SettingAccountFragment extends LoadFragmentList implements SettingAccountContract.View, OnSettingItemEventListener {

    /**
     * Item ids matched in onSettingItemClick; the converter tags each entry with one of these, so
     * both sides must use the same constants.
     */
    public static final int SETTING_ITEM_ACCOUNT_PASSWORD = 100;
    public static final int SETTING_ITEM_ACCOUNT_PHONE = 101;
    public static final int SETTING_ITEM_ACCOUNT_DELETE = 200;

    /**
     * Set through setPresenter; while it is still null, onLoad does nothing.
     */
    private SettingAccountContract.Presenter mPresenter;

    /**
     * Only set when the host is a SettingAccountActivity; otherwise it stays null and every result
     * callback skips the notification.
     */
    private OnSettingAccountActivityEventListener mActivityEventListener;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static SettingAccountFragment newInstance() {
        Bundle args = new Bundle();
        SettingAccountFragment fragment = new SettingAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SettingAccountFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Checks for the concrete SettingAccountActivity but casts to the listener interface, so
        // that activity must implement OnSettingAccountActivityEventListener.
        if (requireActivity() instanceof SettingAccountActivity) {
            mActivityEventListener = (OnSettingAccountActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setPresenter(@NonNull SettingAccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void showOnLoadSuccess(final User loginUser) {
        // A null user gives an empty item list through the converter.
        showOnLoadSuccess(new SettingAccountDataConverter(loginUser, this).getItems());
    }

    @Override
    public void onSettingItemClick(final SettingItemAdapter adapter, final int position, final SettingItemBase settingItem) {
        // An id that matches none of the three constants is ignored.
        switch (settingItem.getId()) {

            case SETTING_ITEM_ACCOUNT_PASSWORD:
                ActivityHelper.startSettingPasswordActivity(requireActivity(), mUpdatePasswordLauncher);
                break;

            case SETTING_ITEM_ACCOUNT_PHONE:
                ActivityHelper.startSettingPhoneActivity(requireActivity(), mUpdatePhoneLauncher);
                break;

            case SETTING_ITEM_ACCOUNT_DELETE:
                ActivityHelper.startDeleteAccountActivity(requireActivity(), mDeleteAccountLauncher);
                break;

        }
    }

    /**
     * Launchers are registered as field initializers, so registration happens while the fragment
     * is constructed, before it is created, as the activity result API requires.
     */
    private final ActivityResultLauncher<Intent> mUpdatePasswordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only an OK result whose data has the flag set to true notifies the activity; a cancelled
        // result, missing data or a false flag does nothing.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The key is the constant shared with SettingPasswordActivity, which sets it to
                // true in onPasswordUpdated.
                boolean isPasswordUpdated = data.getBooleanExtra(SettingPasswordActivity.DATA_KEY_RESULT_PASSWORD_UPDATED, false);
                if (isPasswordUpdated && mActivityEventListener != null) {
                    mActivityEventListener.onAccountUpdated();
                }
            }
        }
    });

    private final ActivityResultLauncher<Intent> mDeleteAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The key is a literal string here, so it must match the extra the delete screen
                // puts in its result.
                boolean isDeleteSuccess = data.getBooleanExtra("DELETE_ACCOUNT_SUCCESS", false);
                if (isDeleteSuccess && mActivityEventListener != null) {
                    mActivityEventListener.onAccountUpdated();
                }
            }
        }
    });

    private final ActivityResultLauncher<Intent> mUpdatePhoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Also a literal key, which must match the extra the phone screen returns; a
                // successful change gives the same notification as the other two launchers.
                boolean isAccountChanged = data.getBooleanExtra("RESULT_ACCOUNT_UPDATED", false);
                if (isAccountChanged && mActivityEventListener != null) {
                    mActivityEventListener.onAccountUpdated();
                }
            }
        }
    });

}
