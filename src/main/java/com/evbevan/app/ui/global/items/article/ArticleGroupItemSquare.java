/*
 * Square article group item type that passes its own class to the BaseItemGroup constructor.
 */
package com.evbevan.app.ui.global.items.article;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class ArticleGroupItemSquare extends BaseItemGroup<ArticleGroupItemSquare> {

    public ArticleGroupItemSquare() {
        super(ArticleGroupItemSquare.class);
    }

}
