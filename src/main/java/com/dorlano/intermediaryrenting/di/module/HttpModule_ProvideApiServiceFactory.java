/*
 * Each get resolves a Retrofit and asks provideApiService to create the Api proxy from it. A null
 * result throws NullPointerException.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.model.http.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideApiService. Caching is left to the component.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<Api> {
  private final HttpModule module;

  /**
   * Asked again on every get, so whether all Api proxies sit on one Retrofit depends on this
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
