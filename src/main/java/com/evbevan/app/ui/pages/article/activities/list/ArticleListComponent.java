/*
 * Declares the activity-scoped graph that injects ArticleListActivity. It builds the list
 * presenter from ArticleListModule and takes the DataManager from the DataManagerComponent
 * dependency.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        modules = {
                ArticleListModule.class,
        },
        dependencies = {
                DataManagerComponent.class
        }
)
public interface ArticleListComponent {

    void inject(ArticleListActivity activity);
}
