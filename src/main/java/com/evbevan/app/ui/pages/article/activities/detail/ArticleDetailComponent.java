/*
 * Activity-scoped component that takes DataManager from DataManagerComponent and the fragment and
 * presenters from ArticleDetailModule, and injects them into the activity.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = ArticleDetailModule.class)
public interface ArticleDetailComponent {

    void inject(ArticleDetailActivity component);

}
