/*
 * Builds the article list component. The Builder collects the module and the DataManagerComponent,
 * and build checks that both were set. The implementation assembles a presenter on each injection
 * from the module and the dependency's data manager.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerArticleListComponent {
  private DaggerArticleListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ArticleListModule articleListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder articleListModule(ArticleListModule articleListModule) {
      // A null argument fails at once with NullPointerException, before build is reached.
      this.articleListModule = Preconditions.checkNotNull(articleListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public ArticleListComponent build() {
      // An unset module or dependency makes build throw IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(articleListModule, ArticleListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new ArticleListComponentImpl(articleListModule, dataManagerComponent);
    }
  }

  private static final class ArticleListComponentImpl implements ArticleListComponent {
    private final ArticleListModule articleListModule;

    private final DataManagerComponent dataManagerComponent;

    private final ArticleListComponentImpl articleListComponentImpl = this;

    private ArticleListComponentImpl(ArticleListModule articleListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.articleListModule = articleListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      // Each call builds a new presenter. It takes the data manager from the dependency,
      // null-checked, and the fragment from the module, then calls the module's presenter factory,
      // which also sets the presenter on the fragment.
      return ArticleListModule_ProvidePresenterFactory.providePresenter(articleListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ArticleListModule_ProvideFragmentFactory.provideFragment(articleListModule));
    }

    @Override
    public void inject(ArticleListActivity activity) {
      injectArticleListActivity(activity);
    }

    private ArticleListActivity injectArticleListActivity(ArticleListActivity instance) {
      // The activity gets a newly built presenter each time inject is called.
      ArticleListActivity_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      return instance;
    }
  }
}
