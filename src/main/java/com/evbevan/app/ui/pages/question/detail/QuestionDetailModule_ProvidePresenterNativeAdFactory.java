/*
 * Produces the native ad presenter by passing only the QuestionDetailFragment to
 * QuestionDetailModule.providePresenterNativeAd. Unlike the sibling factories, this one needs no
 * DataManager, so it holds only the module and the fragment provider.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDetailModule_ProvidePresenterNativeAdFactory implements Factory<NativeAdPresenter> {
  private final QuestionDetailModule module;

  private final Provider<QuestionDetailFragment> fragmentProvider;

  public QuestionDetailModule_ProvidePresenterNativeAdFactory(QuestionDetailModule module,
      Provider<QuestionDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NativeAdPresenter get() {
    // The fragment provider is queried on every get(), and nothing is cached here.
    return providePresenterNativeAd(module, fragmentProvider.get());
  }

  public static QuestionDetailModule_ProvidePresenterNativeAdFactory create(
      QuestionDetailModule module, Provider<QuestionDetailFragment> fragmentProvider) {
    return new QuestionDetailModule_ProvidePresenterNativeAdFactory(module, fragmentProvider);
  }

  public static NativeAdPresenter providePresenterNativeAd(QuestionDetailModule instance,
      QuestionDetailFragment fragment) {
    // A null result from the module is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterNativeAd(fragment));
  }
}
