/*
 * Turns the module's presenter provision into a Dagger Factory whose two inputs come from
 * providers. get resolves the data manager and the fragment on each call and forwards them, with
 * the module, to the static providePresenter. The component also calls providePresenter directly,
 * with values it has already resolved.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterFragment;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnswerLaterModule_ProvidePresenterFactory implements Factory<AnswerLaterPresenter> {
    private final AnswerLaterModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<AnswerLaterFragment> fragmentProvider;

    public AnswerLaterModule_ProvidePresenterFactory(AnswerLaterModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<AnswerLaterFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AnswerLaterPresenter get() {
        // Nothing here caches the result, so every get builds a new presenter and binds it to the
        // fragment again through the module.
        return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static AnswerLaterModule_ProvidePresenterFactory create(AnswerLaterModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<AnswerLaterFragment> fragmentProvider) {
        return new AnswerLaterModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
    }

    public static AnswerLaterPresenter providePresenter(AnswerLaterModule instance,
            DataManager dataManager, AnswerLaterFragment fragment) {
        // A null returned by the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
    }
}
