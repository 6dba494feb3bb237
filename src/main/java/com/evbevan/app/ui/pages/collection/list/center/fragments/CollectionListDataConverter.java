/*
 * Turns a page of collections into list items. A header showing the query title is placed in front
 * only on the first page, and only when the query covers all collections with neither a top nor an
 * official restriction.
 */
package com.evbevan.app.ui.pages.collection.list.center.fragments;

import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.center.items.header.CollectionCenterHeaderItem;

import java.util.ArrayList;

/**
 * Implementation of data converter for collection list fragment
 */
public class CollectionListDataConverter extends LoadDataConverter<ArrayList<Collection>> {

    /**
     * Constructor
     */
    public CollectionListDataConverter(ArrayList<Collection> data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onConvertItems(ArrayList<Collection> data, boolean isFirstPage, Object params) {
        // Later pages never get a header, so it appears once at the top of the list. Params that
        // are null or of another type skip it too.
        if (isFirstPage
            && params instanceof CollectionItemQueryParameter
        ) {
            final CollectionItemQueryParameter queryParameter = (CollectionItemQueryParameter) params;
            // Header only for QUERY_TYPE_ALL without top/official restriction
            if (queryParameter.getQueryType() == CollectionItemQueryParameter.QUERY_TYPE_ALL
                && queryParameter.getTop() == null
                && queryParameter.getOfficial() == null
            ) {
                final CollectionCenterHeaderItem headerItem = new CollectionCenterHeaderItem(
                    queryParameter.getQueryTitle()
                );
                mItems.add(headerItem);
            }
        }
        // Collections are appended after the header, so on the first page the header sits at
        // position 0.
        mItems.addAll(data);
    }

}
