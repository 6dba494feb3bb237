/*
 * Base for query parameters whose query type selects a loader branch.
 */
package com.evbevan.app.ui.global.items.base;

public abstract class BaseItemQueryParameter {

    protected int mQueryType;

    public int getQueryType() {
        return mQueryType;
    }

    protected long encodeNullableLong(Long value) {
        return value == null ? 0 : value;
    }

    /**
     * A real 0 comes back as null, since 0 marks null.
     */
    protected Long decodeNullableLong(long value) {
        return value == 0 ? null : value;
    }
}
