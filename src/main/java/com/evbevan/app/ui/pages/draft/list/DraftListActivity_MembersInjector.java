/*
 * Assigns the activity's two presenter fields, either from stored providers through injectMembers
 * or directly through the static setters that the component calls. Those setters write the
 * package-private fields directly, which is why the fields cannot be private.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftListActivity_MembersInjector implements MembersInjector<DraftListActivity> {
  private final Provider<DraftListPresenter> mPresenterProvider;

  private final Provider<AskEditPresenter> mPresenterAskEditProvider;

  public DraftListActivity_MembersInjector(Provider<DraftListPresenter> mPresenterProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterAskEditProvider = mPresenterAskEditProvider;
  }

  public static MembersInjector<DraftListActivity> create(
      Provider<DraftListPresenter> mPresenterProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    return new DraftListActivity_MembersInjector(mPresenterProvider, mPresenterAskEditProvider);
  }

  @Override
  public void injectMembers(DraftListActivity instance) {
    // Each call pulls fresh values from the providers, so injecting twice may assign different
    // presenter instances.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterAskEdit(instance, mPresenterAskEditProvider.get());
  }

  public static void injectMPresenter(DraftListActivity instance, DraftListPresenter mPresenter) {
    // Overwrites whatever presenter the field held before.
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterAskEdit(DraftListActivity instance,
      AskEditPresenter mPresenterAskEdit) {
    // A null presenter would be stored as it is, because no check is made here.
    instance.mPresenterAskEdit = mPresenterAskEdit;
  }
}
