/*
 * Hands out the fragment held by a PageDetailModule. An instance is bound to one module, while the
 * static method takes the module directly.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageDetailModule_ProvideFragmentFactory implements Factory<PageDetailFragment> {
  private final PageDetailModule module;

  public PageDetailModule_ProvideFragmentFactory(PageDetailModule module) {
    this.module = module;
  }

  @Override
  public PageDetailFragment get() {
    return provideFragment(module);
  }

  public static PageDetailModule_ProvideFragmentFactory create(PageDetailModule module) {
    return new PageDetailModule_ProvideFragmentFactory(module);
  }

  public static PageDetailFragment provideFragment(PageDetailModule instance) {
    // Throws NullPointerException if the module was built with a null fragment, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
