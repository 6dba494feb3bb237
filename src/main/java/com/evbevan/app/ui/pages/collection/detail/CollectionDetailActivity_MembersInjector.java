/*
 * Fills the four @Inject fields of CollectionDetailActivity from providers. injectMembers asks
 * each provider for a value, in the order list presenter, activity presenter, report presenter,
 * follow presenter, and assigns it through the static inject methods. Those methods write the
 * fields directly, which is why the activity's injected fields are package-visible rather than
 * private. Each static method can also be called alone to set a single field.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
	private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

	private final Provider<CollectionDetailActivityPresenter> mPresenterActivityProvider;

	private final Provider<ReportPresenter> mReportPresenterProvider;

	private final Provider<FollowPresenter> mFollowPresenterProvider;

	public CollectionDetailActivity_MembersInjector(Provider<ListPresenter<ListDataConverter>> mPresenterProvider, Provider<CollectionDetailActivityPresenter> mPresenterActivityProvider, Provider<ReportPresenter> mReportPresenterProvider, Provider<FollowPresenter> mFollowPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mPresenterActivityProvider = mPresenterActivityProvider;
		this.mReportPresenterProvider = mReportPresenterProvider;
		this.mFollowPresenterProvider = mFollowPresenterProvider;
	}

	/**
	 * Static factory equivalent to the constructor, taking the same four providers in the same
	 * order.
	 */
	public static MembersInjector<CollectionDetailActivity> create(Provider<ListPresenter<ListDataConverter>> mPresenterProvider, Provider<CollectionDetailActivityPresenter> mPresenterActivityProvider, Provider<ReportPresenter> mReportPresenterProvider, Provider<FollowPresenter> mFollowPresenterProvider) {
		return new CollectionDetailActivity_MembersInjector(mPresenterProvider, mPresenterActivityProvider, mReportPresenterProvider, mFollowPresenterProvider);
	}

	/**
	 * Must run before the activity uses any presenter; CollectionDetailActivity triggers it
	 * through the component's inject() in onActivityInjection.
	 */
	@Override
	public void injectMembers(CollectionDetailActivity instance) {
		injectMPresenter(instance, mPresenterProvider.get());
		injectMPresenterActivity(instance, mPresenterActivityProvider.get());
		injectMReportPresenter(instance, mReportPresenterProvider.get());
		injectMFollowPresenter(instance, mFollowPresenterProvider.get());
	}

	public static void injectMPresenter(CollectionDetailActivity instance, ListPresenter<ListDataConverter> mPresenter) {
		instance.mPresenter = mPresenter;
	}

	public static void injectMPresenterActivity(CollectionDetailActivity instance, CollectionDetailActivityPresenter mPresenterActivity) {
		instance.mPresenterActivity = mPresenterActivity;
	}

	public static void injectMReportPresenter(CollectionDetailActivity instance, ReportPresenter mReportPresenter) {
		instance.mReportPresenter = mReportPresenter;
	}

	public static void injectMFollowPresenter(CollectionDetailActivity instance, FollowPresenter mFollowPresenter) {
		instance.mFollowPresenter = mFollowPresenter;
	}
}
