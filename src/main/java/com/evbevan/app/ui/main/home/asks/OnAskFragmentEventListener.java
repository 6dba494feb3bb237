/*
 * Callbacks a child ask view sends to its parent, one to create an ask and one to change the
 * category filter.
 */
package com.evbevan.app.ui.main.home.asks;

import com.evbevan.app.data.model.Filter;

interface OnAskFragmentEventListener {

    void onCreateAsk();

    void onUpdateCategoryFilter(Filter filter);

}
