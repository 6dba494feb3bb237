/*
 * Wraps the module's fragment provision as a Dagger Factory. get delegates to the static
 * provideFragment, which the component also calls directly.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerLaterModule_ProvideFragmentFactory implements Factory<AnswerLaterFragment> {
    private final AnswerLaterModule module;

    public AnswerLaterModule_ProvideFragmentFactory(AnswerLaterModule module) {
        this.module = module;
    }

    @Override
    public AnswerLaterFragment get() {
        return provideFragment(module);
    }

    public static AnswerLaterModule_ProvideFragmentFactory create(AnswerLaterModule module) {
        return new AnswerLaterModule_ProvideFragmentFactory(module);
    }

    public static AnswerLaterFragment provideFragment(AnswerLaterModule instance) {
        // Throws a NullPointerException if the module returns null, so a null fragment given to
        // the module's constructor fails here instead of later inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideFragment());
    }
}
