/*
 * Dagger Factory that returns the fragment held by a CollectionDetailModule; both get() and the
 * static provideFragment go through the module's provideFragment.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionDetailModule_ProvideFragmentFactory implements Factory<SimpleListFragment> {
	private final CollectionDetailModule module;

	public CollectionDetailModule_ProvideFragmentFactory(CollectionDetailModule module) {
		this.module = module;
	}

	@Override
	public SimpleListFragment get() {
		return provideFragment(module);
	}

	public static CollectionDetailModule_ProvideFragmentFactory create(CollectionDetailModule module) {
		return new CollectionDetailModule_ProvideFragmentFactory(module);
	}

	public static SimpleListFragment provideFragment(CollectionDetailModule instance) {
		// A null from the module fails here with an exception instead of being injected.
		return Preconditions.checkNotNullFromProvides(instance.provideFragment());
	}
}
