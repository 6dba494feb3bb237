/*
 * Supplies the module's content fragment through a factory. Both get() and the static
 * provideFragment call the module, and checkNotNullFromProvides throws NullPointerException if it
 * returned null.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideFragmentFactory implements Factory<CommentDetailFragment> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideFragmentFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailFragment get() {
    return provideFragment(module);
  }

  public static CommentDetailModule_ProvideFragmentFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideFragmentFactory(module);
  }

  /**
   * The component uses this static form directly, without creating a factory instance.
   */
  public static CommentDetailFragment provideFragment(CommentDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
