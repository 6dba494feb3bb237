/*
 * Turns a list of Help entries into list items by appending each one unchanged.
 */
package com.evbevan.app.ui.pages.help.center.fragment;

import com.evbevan.app.data.model.Help;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;

import java.util.ArrayList;

public class HelpCenterDataConverter extends LoadDataConverter<ArrayList<Help>> {

    public HelpCenterDataConverter(ArrayList<Help> helps, boolean isFirstPage, Object params) {
        super(helps, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(ArrayList<Help> helps, boolean isFirstPage, Object params) {
        // isFirstPage and params are ignored here, and a null list would throw.
        mItems.addAll(helps);
    }
}
