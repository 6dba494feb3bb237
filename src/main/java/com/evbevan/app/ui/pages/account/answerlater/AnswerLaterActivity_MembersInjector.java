/*
 * Sets the presenter field of an answer-later activity. injectMembers pulls a fresh value from the
 * stored provider on each call, while the static injectMPresenter assigns a presenter the caller
 * already has, which is the path the component uses.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerLaterActivity_MembersInjector implements MembersInjector<AnswerLaterActivity> {
    private final Provider<AnswerLaterPresenter> mPresenterProvider;

    public AnswerLaterActivity_MembersInjector(Provider<AnswerLaterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AnswerLaterActivity> create(
            Provider<AnswerLaterPresenter> mPresenterProvider) {
        return new AnswerLaterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AnswerLaterActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AnswerLaterActivity instance,
            AnswerLaterPresenter mPresenter) {
        // The field is package-private, so this direct write works only because the class sits in
        // the activity's package.
        instance.mPresenter = mPresenter;
    }
}
