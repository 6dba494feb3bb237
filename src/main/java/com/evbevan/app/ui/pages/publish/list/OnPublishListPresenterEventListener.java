/*
 * Callback through which the activity presenter delivers fetched publish counts to its view.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.model.PublishCounts;

public interface OnPublishListPresenterEventListener {

    void showOnGetPublishCountsSuccess(PublishCounts publishCounts);

}
