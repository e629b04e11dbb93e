/*
 * Each get resolves a RealmHelper from its provider and passes it to provideDBHelper, which
 * returns it typed as a DBHelper. A null result throws NullPointerException with the message
 * below.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.model.db.DBHelper;
import com.dorlano.intermediaryrenting.model.db.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDBHelper. Caching is left to the component.
 */
public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  /**
   * Asked again on every get, so whether each DBHelper is the same RealmHelper depends on this
   * provider.
   */
  private final Provider<RealmHelper> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    this.module = module;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DBHelper get() {
    return Preconditions.checkNotNull(
        module.provideDBHelper(realmHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBHelper> create(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }
}
