/*
 * Callback through which the page detail screen learns that a PageDetail has finished loading.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.data.model.PageDetail;

public interface OnPageDetailActivityEventListener {

    void onPageLoaded(PageDetail pageDetail);

}
