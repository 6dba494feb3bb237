package com.evbevan.app.data.local;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DbHelperModule.provideEvbevanDbHelper. The database provider is the component's scoped
 * one, so every helper built here works on the same database.
 */
public final class DbHelperModule_ProvideEvbevanDbHelperFactory implements Factory<DbHelper> {
  private final DbHelperModule module;

  private final Provider<EvbevanDatabase> evbevanDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  public DbHelperModule_ProvideEvbevanDbHelperFactory(DbHelperModule module,
      Provider<EvbevanDatabase> evbevanDatabaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.evbevanDatabaseProvider = evbevanDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DbHelper get() {
    return provideEvbevanDbHelper(module, evbevanDatabaseProvider.get(), gsonProvider.get());
  }

  /**
   * The database type is package-private, so the component passes its provider raw.
   */
  public static DbHelperModule_ProvideEvbevanDbHelperFactory create(DbHelperModule module,
      Provider<EvbevanDatabase> evbevanDatabaseProvider, Provider<Gson> gsonProvider) {
    return new DbHelperModule_ProvideEvbevanDbHelperFactory(module, evbevanDatabaseProvider, gsonProvider);
  }

  public static DbHelper provideEvbevanDbHelper(DbHelperModule instance,
      EvbevanDatabase evbevanDatabase, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvbevanDbHelper(evbevanDatabase, gson));
  }
}
