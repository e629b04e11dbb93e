/*
 * Each get resolves a RetrofitHelper from its provider and passes it to provideHttpHelper, which
 * returns it typed as an HttpHelper. A null result throws NullPointerException with the message
 * below.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.model.http.HttpHelper;
import com.dorlano.intermediaryrenting.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideHttpHelper. Caching is left to the component.
 */
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  /**
   * Asked again on every get, so whether each HttpHelper is the same RetrofitHelper depends on
   * this provider.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    return Preconditions.checkNotNull(
        module.provideHttpHelper(retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpHelper> create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }
}
