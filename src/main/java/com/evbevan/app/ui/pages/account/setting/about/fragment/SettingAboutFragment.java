/*
 * Builds a single settings group with a logo header and three entries (contact, terms and privacy
 * policy) and delivers it as the list's loaded data. A tap on an entry is matched by its item id
 * and opens the page-detail activity with a fixed page key. The header has no case of its own, so
 * a tap on it does nothing.
 */
package com.evbevan.app.ui.pages.account.setting.about.fragment;

import android.os.Bundle;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.setting.OnSettingItemEventListener;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemBuilder;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.items.setting.SettingItemBase;

import java.util.ArrayList;
import java.util.List;

public class SettingAboutFragment extends LoadFragmentList implements OnSettingItemEventListener {

    /**
     * These ids tie each built item to its branch in onSettingItemClick, so they must stay
     * distinct and match the ids passed to the builder.
     */
    private static final int SETTING_ITEM_HEADER = 1;
    private static final int SETTING_ITEM_CONTACT = 2;
    private static final int SETTING_ITEM_TERMS = 3;
    private static final int SETTING_ITEM_PRIVACY_POLICY = 4;

    public SettingAboutFragment() {
        // Required empty public constructor
    }

    public static SettingAboutFragment newInstance() {
        Bundle args = new Bundle();
        SettingAboutFragment fragment = new SettingAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is built locally with no request, so loading always ends in success with a
     * one-element data set.
     */
    @Override
    public void onLoad() {

        List<BaseItem> dataSet = new ArrayList<>();

        // The fragment registers itself as the group's listener, so every entry tap reaches
        // onSettingItemClick.
        SettingGroupItemBuilder itemBuilder = new SettingGroupItemBuilder()
                .addLogoItem(SETTING_ITEM_HEADER)
                .addEntryItem(
                        SETTING_ITEM_CONTACT,
                        null,
                        getString(R.string.setting_item_contact),
                        null,
                        0,
                        true
                )
                .addEntryItem(
                        SETTING_ITEM_TERMS,
                        null,
                        getString(R.string.setting_item_terms),
                        null,
                        0,
                        true
                )
                .addEntryItem(
                        SETTING_ITEM_PRIVACY_POLICY,
                        null,
                        getString(R.string.setting_item_private_policy),
                        null,
                        0,
                        true
                )
                .setItemEventListener(this);

        // The whole group becomes one item in the data set, not one item per entry.
        dataSet.add(itemBuilder.build());

        showOnLoadSuccess(dataSet);

    }

    @Override
    public void onSettingItemClick(SettingItemAdapter adapter, int position, SettingItemBase item) {

        // An id with no case, such as SETTING_ITEM_HEADER, falls through and does nothing.
        switch (item.getId()) {
            case SETTING_ITEM_CONTACT:
                ActivityHelper.startPageDetailActivity(requireActivity(), "contact");
                break;
            case SETTING_ITEM_TERMS:
                ActivityHelper.startPageDetailActivity(requireActivity(), "terms");
                break;
            case SETTING_ITEM_PRIVACY_POLICY:
                ActivityHelper.startPageDetailActivity(requireActivity(), "privacy");
                break;
        }

    }

}
