/*
 * Assigns FeedbackEditorActivity's two injected presenter fields. injectMembers pulls a value from
 * each provider and sets the presenter before the attach presenter. The static inject methods do
 * the plain field assignment and are also called directly by the component, bypassing the
 * providers.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackEditorActivity_MembersInjector implements MembersInjector<FeedbackEditorActivity> {
  private final Provider<FeedbackEditorPresenter> mPresenterProvider;

  private final Provider<AttachPresenter> mPresenterAttachProvider;

  public FeedbackEditorActivity_MembersInjector(Provider<FeedbackEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterAttachProvider = mPresenterAttachProvider;
  }

  public static MembersInjector<FeedbackEditorActivity> create(
      Provider<FeedbackEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    return new FeedbackEditorActivity_MembersInjector(mPresenterProvider, mPresenterAttachProvider);
  }

  @Override
  public void injectMembers(FeedbackEditorActivity instance) {
    // Each injectMembers call asks both providers again, so it receives whatever they return at
    // that time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterAttach(instance, mPresenterAttachProvider.get());
  }

  public static void injectMPresenter(FeedbackEditorActivity instance,
      FeedbackEditorPresenter mPresenter) {
    // Assigns the field directly, which is why the activity's injected fields cannot be private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterAttach(FeedbackEditorActivity instance,
      AttachPresenter mPresenterAttach) {
    instance.mPresenterAttach = mPresenterAttach;
  }
}
