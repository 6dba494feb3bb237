/*
 * Fills the activity's two injected presenter fields from providers. injectMembers takes one
 * instance from each provider per call and assigns the fields directly, which works because the
 * fields are package-private and this class sits in the same package. The static injectors let a
 * component set each field with an object it has already built.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskEditorActivity_MembersInjector implements MembersInjector<AskEditorActivity> {
  private final Provider<AskEditorPresenter> mPresenterProvider;

  private final Provider<AttachPresenter> mPresenterAttachProvider;

  public AskEditorActivity_MembersInjector(Provider<AskEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterAttachProvider = mPresenterAttachProvider;
  }

  public static MembersInjector<AskEditorActivity> create(
      Provider<AskEditorPresenter> mPresenterProvider,
      Provider<AttachPresenter> mPresenterAttachProvider) {
    return new AskEditorActivity_MembersInjector(mPresenterProvider, mPresenterAttachProvider);
  }

  @Override
  public void injectMembers(AskEditorActivity instance) {
    // The editor presenter is fetched and assigned before the attachment presenter; each get call
    // may build a new object.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterAttach(instance, mPresenterAttachProvider.get());
  }

  // Overwrites any earlier value without a null check.
  public static void injectMPresenter(AskEditorActivity instance, AskEditorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterAttach(AskEditorActivity instance,
      AttachPresenter mPresenterAttach) {
    instance.mPresenterAttach = mPresenterAttach;
  }
}
