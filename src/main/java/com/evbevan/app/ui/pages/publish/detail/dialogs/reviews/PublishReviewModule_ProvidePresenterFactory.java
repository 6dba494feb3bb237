/*
 * Supplies the review list presenter. get() pulls the data manager and fragment from their
 * providers, and the static providePresenter takes them directly, which is how the component calls
 * it. Both paths delegate to the module, which builds the presenter and links it to the fragment.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishReviewModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final PublishReviewModule module;

  /**
   * Read anew on each get(); none of the three inputs is cached here.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SimpleListFragment> fragmentProvider;

  public PublishReviewModule_ProvidePresenterFactory(PublishReviewModule module,
      Provider<DataManager> dataManagerProvider, Provider<SimpleListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Each call creates a distinct presenter, so repeated gets rewire the fragment each time.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PublishReviewModule_ProvidePresenterFactory create(PublishReviewModule module,
      Provider<DataManager> dataManagerProvider, Provider<SimpleListFragment> fragmentProvider) {
    return new PublishReviewModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(PublishReviewModule instance,
      DataManager dataManager, SimpleListFragment fragment) {
    // Throws if the module returns null rather than passing null on to the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
