/*
 * Each get asks the three providers for an HTTP helper, a database helper and a preferences
 * helper. provideDataManager then builds a new DataManager from them, and a null result throws
 * NullPointerException. Whether repeated gets share one DataManager depends on how the component
 * wraps this factory.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.db.DBHelper;
import com.dorlano.intermediaryrenting.model.http.HttpHelper;
import com.dorlano.intermediaryrenting.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDataManager. Caching is left to the component.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Holds providers rather than values, so no dependency is resolved until get runs.
   */
  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates the arguments left to right. The HTTP helper is resolved first, and an
    // exception from one provider leaves the later ones unasked.
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
