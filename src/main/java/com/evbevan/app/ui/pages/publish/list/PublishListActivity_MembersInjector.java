/*
 * Assigns the activity's four injected presenter fields, either from providers through
 * injectMembers or directly through the static setters, which the component calls with freshly
 * built presenters. The static setters write the package-private fields directly, which works
 * because this class shares the activity's package.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.ui.pages.publish.list.fragments.PublishListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PublishListActivity_MembersInjector implements MembersInjector<PublishListActivity> {
  /**
   * Providers are read only inside injectMembers, with one get per field per call.
   */
  private final Provider<PublishListActivityPresenter> mPresenterProvider;

  private final Provider<PublishListPresenter> mPresenterReviewingProvider;

  private final Provider<PublishListPresenter> mPresenterRejectedProvider;

  private final Provider<PublishListPresenter> mPresenterCancelledProvider;

  public PublishListActivity_MembersInjector(
      Provider<PublishListActivityPresenter> mPresenterProvider,
      Provider<PublishListPresenter> mPresenterReviewingProvider,
      Provider<PublishListPresenter> mPresenterRejectedProvider,
      Provider<PublishListPresenter> mPresenterCancelledProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterReviewingProvider = mPresenterReviewingProvider;
    this.mPresenterRejectedProvider = mPresenterRejectedProvider;
    this.mPresenterCancelledProvider = mPresenterCancelledProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PublishListActivity> create(
      Provider<PublishListActivityPresenter> mPresenterProvider,
      Provider<PublishListPresenter> mPresenterReviewingProvider,
      Provider<PublishListPresenter> mPresenterRejectedProvider,
      Provider<PublishListPresenter> mPresenterCancelledProvider) {
    return new PublishListActivity_MembersInjector(mPresenterProvider, mPresenterReviewingProvider, mPresenterRejectedProvider, mPresenterCancelledProvider);
  }

  @Override
  public void injectMembers(PublishListActivity instance) {
    // Fields are filled in declaration order, and each provider is asked once per injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterReviewing(instance, mPresenterReviewingProvider.get());
    injectMPresenterRejected(instance, mPresenterRejectedProvider.get());
    injectMPresenterCancelled(instance, mPresenterCancelledProvider.get());
  }

  public static void injectMPresenter(PublishListActivity instance,
      PublishListActivityPresenter mPresenter) {
    // Writes the package-private field directly, which is why this class lives in the activity's
    // package.
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier marks which named binding this setter takes; the Rejected and Cancelled setters
   * follow the same pattern.
   */
  @Named("Reviewing")
  public static void injectMPresenterReviewing(PublishListActivity instance,
      PublishListPresenter mPresenterReviewing) {
    instance.mPresenterReviewing = mPresenterReviewing;
  }

  @Named("Rejected")
  public static void injectMPresenterRejected(PublishListActivity instance,
      PublishListPresenter mPresenterRejected) {
    instance.mPresenterRejected = mPresenterRejected;
  }

  @Named("Cancelled")
  public static void injectMPresenterCancelled(PublishListActivity instance,
      PublishListPresenter mPresenterCancelled) {
    instance.mPresenterCancelled = mPresenterCancelled;
  }
}
