/*
 * Dagger factory that returns the fragment held by CommentListModule. It throws if the module
 * supplies null.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideFragmentFactory implements Factory<CommentListFragment> {
  private final CommentListModule module;

  public CommentListModule_ProvideFragmentFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListFragment get() {
    return provideFragment(module);
  }

  public static CommentListModule_ProvideFragmentFactory create(CommentListModule module) {
    return new CommentListModule_ProvideFragmentFactory(module);
  }

  public static CommentListFragment provideFragment(CommentListModule instance) {
    // checkNotNullFromProvides rejects a null result from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
