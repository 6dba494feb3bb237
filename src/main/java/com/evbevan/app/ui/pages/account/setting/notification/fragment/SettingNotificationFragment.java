/*
 * Shows the notification settings list and turns user edits into update requests. A choice row
 * opens a bottom sheet of options, and a switch row reports its new state. In both cases the row
 * in the adapter changes first, and then the presenter sends the setting name with a numeric
 * value. A failed update shows the API error and reloads the whole list, so the rows return to
 * what the server holds. The edit handlers call the presenter without a null check, so
 * setPresenter must run before the user can edit.
 */
package com.evbevan.app.ui.pages.account.setting.notification.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuHelper;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.setting.OnSettingItemEventListener;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.items.setting.SettingItemBase;
import com.evbevan.app.ui.global.items.setting.SettingItemChoice;
import com.evbevan.app.ui.global.items.setting.SettingItemHelper;
import com.evbevan.app.ui.global.items.setting.SettingItemToggle;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import java.util.Objects;

public class SettingNotificationFragment extends LoadFragmentList implements
        SettingNotificationContract.View,
        OnSettingItemEventListener,
        OnBaseItemListEventListener,
        OnApiRequestEventListener {

    // Presenters
    private SettingNotificationContract.Presenter mPresenter;

    /**
     * Creates a new instance.
     */
    public static SettingNotificationFragment newInstance() {
        Bundle args = new Bundle();
        SettingNotificationFragment fragment = new SettingNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* === Override Methods === */

    @Override
    public void setPresenter(SettingNotificationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /* === Override Methods === */

    @Override
    public void onLoad() {
        // Loading is skipped without notice while no presenter is set, and the list stays as it is
        // until onLoad runs again.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        BaseItemHelper.setListDivider(rv, BaseItemHelper.DIVIDER_TYPE_SPACE, false);
    }

    /**
     * Plain row clicks do nothing; changes arrive only through the choice and toggle callbacks
     * below.
     */
    @Override
    public void onSettingItemClick(SettingItemAdapter adapter, int position, SettingItemBase settingItem) {

    }

    @Override
    public void onSettingItemChoiceShow(final SettingItemAdapter adapter, final int position, SettingItemChoice itemChoice) {
        // The lambda runs when the user picks an option, and the sheet's title and options come
        // straight from the tapped row.
        BottomSheetMenuHelper.showSettingOptionChooser(
                requireActivity(),
                itemChoice.getTitle(),
                itemChoice.getOptions(),
                option -> {
                    // Picking the option that is already selected sends nothing, and
                    // Objects.equals also copes with a null current value. For example, with a
                    // current value of 2, picking 2 does nothing, while picking 3 sets the row to
                    // 3 and sends 3.
                    if (!Objects.equals(itemChoice.getValue(), option.getValue())) {
                        // The row is updated before the server answers, so the new choice shows at
                        // once; a later failure reloads the list from the server.
                        SettingItemHelper.updateChoiceItemValue(adapter, position, option.getValue());
                        mPresenter.updateSetting(itemChoice.getName(), option.getValue());
                    }
                }
        );
    }

    @Override
    public void onSettingItemToggleChanged(SettingItemAdapter adapter, int position, SettingItemToggle itemToggle, final boolean toggled) {
        // Only a real change of state is applied and sent, so a callback that carries the state
        // the row already shows is ignored.
        if (itemToggle.isToggled() != toggled) { // double-check
            SettingItemHelper.updateToggleItemValue(adapter, position, toggled);
            // Switch states are sent as 1 for on and 0 for off, which matches the converter's rule
            // that any value above zero is on.
            mPresenter.updateSetting(itemToggle.getName(), toggled ? 1L : 0L);
        }
    }

    /**
     * Nothing is needed on success because the row already shows the new value.
     */
    @Override
    public void showOnUpdateSettingSuccess() {

    }

    @Override
    public void showOnUpdateSettingFailed(Throwable error) {
        // Update failures use the same error display as other API request failures, then the
        // settings are loaded again so the list shows the saved values.
        showOnApiRequestFailed(error);
        onLoad();
    }

}
