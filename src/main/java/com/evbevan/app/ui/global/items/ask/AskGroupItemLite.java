/*
 * Group item type whose constructor hands its own class to BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.ask;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class AskGroupItemLite extends BaseItemGroup<AskGroupItemLite> {

    public AskGroupItemLite() {
        super(AskGroupItemLite.class);
    }
}
