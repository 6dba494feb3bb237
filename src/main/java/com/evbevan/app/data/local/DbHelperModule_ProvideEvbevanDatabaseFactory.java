/*
 * Supplies EvbevanDatabase by handing the module and the Context from contextProvider to
 * DbHelperModule.provideEvbevanDatabase, then checking that the result is not null.
 */
package com.evbevan.app.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DbHelperModule.provideEvbevanDatabase. Each get() builds a new database object, so only the
 * component's scoped provider keeps one.
 */
public final class DbHelperModule_ProvideEvbevanDatabaseFactory implements Factory<EvbevanDatabase> {
  private final DbHelperModule module;

  private final Provider<Context> contextProvider;

  public DbHelperModule_ProvideEvbevanDatabaseFactory(DbHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvbevanDatabase get() {
    // The Context is fetched only here, at each get(), so creating this factory builds no
    // database.
    return provideEvbevanDatabase(module, contextProvider.get());
  }

  public static DbHelperModule_ProvideEvbevanDatabaseFactory create(DbHelperModule module,
      Provider<Context> contextProvider) {
    return new DbHelperModule_ProvideEvbevanDatabaseFactory(module, contextProvider);
  }

  public static EvbevanDatabase provideEvbevanDatabase(DbHelperModule instance, Context context) {
    // A null database from the module throws here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEvbevanDatabase(context));
  }
}
