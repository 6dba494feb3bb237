/*
 * Dagger members injector for AskAnswerEditorActivity. It keeps a provider for each presenter, and
 * injectMembers takes one value from each provider and assigns it to the matching package-visible
 * field of the activity.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerEditorActivity_MembersInjector implements MembersInjector<AskAnswerEditorActivity> {
  private final Provider<AskAnswerEditorPresenter> mPresenterProvider;

  private final Provider<AttachPresenter> mPresenterAttachProvider;

  public AskAnswerEditorActivity_MembersInjector(Provider<AskAnswerEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterAttachProvider = mPresenterAttachProvider;
  }

  public static MembersInjector<AskAnswerEditorActivity> create(
      Provider<AskAnswerEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    return new AskAnswerEditorActivity_MembersInjector(mPresenterProvider, mPresenterAttachProvider);
  }

  @Override
  public void injectMembers(AskAnswerEditorActivity instance) {
    // The editor presenter is obtained and assigned before the attach presenter, in field
    // declaration order.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterAttach(instance, mPresenterAttachProvider.get());
  }

  // The static setters write the fields directly, which works because the fields are
  // package-private rather than private.
  public static void injectMPresenter(AskAnswerEditorActivity instance,
      AskAnswerEditorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterAttach(AskAnswerEditorActivity instance,
      AttachPresenter mPresenterAttach) {
    instance.mPresenterAttach = mPresenterAttach;
  }
}
