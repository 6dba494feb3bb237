/*
 * Hosts the basic settings list. onLoad asks the presenter to load, showOnLoadSuccess turns the
 * result into rows through SettingBasicDataConverter, and row clicks and switch changes come back
 * through the setting item listener methods. The main presenter and the logout presenter arrive
 * through setters and are used when their rows are clicked. A reported account update and a
 * successful logout both close the hosting activity.
 */
package com.evbevan.app.ui.pages.account.setting.basic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.setting.OnSettingItemEventListener;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.items.setting.SettingItemBase;
import com.evbevan.app.ui.global.items.setting.SettingItemHelper;
import com.evbevan.app.ui.global.items.setting.SettingItemToggle;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.logout.OnLogoutPresenterEventListener;

public class SettingBasicFragment
        extends LoadFragmentList
        implements SettingBasicContract.View,
        OnApiRequestEventListener,
        OnBaseItemListEventListener,
        OnSettingItemEventListener,
        OnBottomSheetMenuShareEventListener,
        OnLogoutPresenterEventListener {
    /**
     * Row ids shared with the converter; the hundreds digit matches the row's group (1 account, 2
     * appearance, 3 about, 4 logout), and the click and toggle switches route on them.
     */
    public static final int SETTING_ITEM_ACCOUNT = 100;
    public static final int SETTING_ITEM_NOTIFICATION = 102;
    public static final int SETTING_ITEM_DARK_MODE_FOLLOW_SYSTEM = 201;
    public static final int SETTING_ITEM_CACHE = 203;
    public static final int SETTING_ITEM_ABOUT = 300;
    public static final int SETTING_ITEM_SHARE = 301;
    public static final int SETTING_ITEM_LOGOUT = 400;

    private SettingBasicContract.Presenter mPresenter;
    private LogoutPresenter mLogoutPresenter;

    /**
     * Attaches an empty arguments bundle, since the fragment takes no parameters.
     */
    public static SettingBasicFragment newInstance() {
        Bundle args = new Bundle();

        SettingBasicFragment fragment = new SettingBasicFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Kept as a field initializer so registration happens before the fragment is started, as the
     * activity result API requires. The account page signals an update by returning RESULT_OK with
     * a true DATA_KEY_ACCOUNT_UPDATED extra.
     */
    private final ActivityResultLauncher<Intent> mAccountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("DATA_KEY_ACCOUNT_UPDATED", false)) {
                        // close the settings page if the account was updated
                        requireActivity().finish();
                    }
                }
            }
    );

    /*
     * Implemented methods from SettingBasicContract.View
     */

    @Override
    public void setPresenter(SettingBasicContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showOnLoadSuccess(LoginInfo loginInfo, boolean isDarkModeFollowSystem) {
        // Passing this fragment makes it the listener for every row group the converter builds.
        final SettingBasicDataConverter converter = new SettingBasicDataConverter(loginInfo, isDarkModeFollowSystem, this);
        this.showOnLoadSuccess(converter.getItems());
    }

    @Override
    public void showOnLogoutSuccess() {
        // A logout closes the whole hosting activity instead of rebuilding the list.
        requireActivity().finish();
    }

    @Override
    public void showOnClearCacheSuccess(SettingItemAdapter adapter, int index) {
        // Measures the cache again after the clear and writes it into the note of the cache row at
        // the clicked index.
        SettingItemHelper.updateEntryItemNote(adapter, index, UiHelper.formatFileSize(ApplicationHelper.getCacheSize()));
    }

    @Override
    public void setLogoutPresenter(LogoutPresenter presenter) {
        this.mLogoutPresenter = presenter;
    }

    /*
     * Implemented methods from LoadFragmentList
     */

    @Override
    public void onLoad() {
        // Nothing loads while no presenter has been set.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    /*
     * Implemented methods from OnSettingItemEventListener
     */

    @Override
    public void onSettingItemClick(SettingItemAdapter adapter, int index, SettingItemBase item) {
        // Ids with no matching case do nothing on click.
        final int id = item.getId();
        switch (id) {
            // The account and notification pages open from the callback given to
            // LoginHelper.checkLogin; the account page goes through mAccountLauncher so its result
            // can close this page.
            case SETTING_ITEM_ACCOUNT:
                // jump to Account page
                LoginHelper.checkLogin(
                        requireActivity(),
                        () -> ActivityHelper.startSettingAccountActivity(requireActivity(), mAccountLauncher)
                );
                break;
            case SETTING_ITEM_NOTIFICATION:
                // jump to Notification Settings page
                LoginHelper.checkLogin(
                        requireActivity(),
                        () -> ActivityHelper.startSettingNotificationActivity(requireActivity())
                );
                break;
            case SETTING_ITEM_CACHE:
                // The presenter clears the cache off the main thread and then calls
                // showOnClearCacheSuccess with this same adapter and index.
                mPresenter.clearCache(adapter, index);
                break;
            case SETTING_ITEM_ABOUT:
                ActivityHelper.startSettingAboutActivity(requireActivity());
                break;
            case SETTING_ITEM_SHARE:
                // This fragment supplies the share title, description and link through the methods
                // at the end of the class.
                new BottomSheetMenuShareBuilder(requireActivity())
                        .setOnShareMenuEventListener(this)
                        .show();
                break;
            // Logout runs only after the user confirms; cancel just dismisses the dialog.
            case SETTING_ITEM_LOGOUT:
                // show logout prompt window
                new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.alert_dialog_title_logout)
                    .setMessage(R.string.alert_dialog_message_logout)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> mLogoutPresenter.logout())
                    .show();
                break;
        }
    }

    @Override
    public void onSettingItemToggleChanged(SettingItemAdapter adapter, int index, SettingItemToggle item, boolean isToggled) {
        // handle event on item toggle change

        switch (item.getId()) {
            case SETTING_ITEM_DARK_MODE_FOLLOW_SYSTEM:
                // handle dark mode follow system switch change
                UiHelper.toggleDarkModeFollowSystem();
                break;
        }
    }

    /*
     * Event handlers implemented from OnBottomSheetMenuShareEventListener
     */

    @Override
    public String onGetShareTitle() {
        // Share title, description and link come from string resources, read each time the share
        // menu asks for them.
        return getString(R.string.app_share_title);
    }

    @Override
    public String onGetShareDescription() {
        return getString(R.string.app_share_description);
    }

    @Override
    public String onGetShareUrl() {
        return getString(R.string.app_share_link);
    }
}
