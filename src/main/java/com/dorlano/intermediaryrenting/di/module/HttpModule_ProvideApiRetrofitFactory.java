/*
 * Each get resolves a Retrofit.Builder and an OkHttpClient, in that order, and returns what
 * provideApiRetrofit builds from them. A null result throws NullPointerException.
 */
package com.dorlano.intermediaryrenting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideApiRetrofit. Caching is left to the component.
 */
public final class HttpModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * provideApiRetrofit changes this builder in place by setting the base URL, client and
   * factories, so the instance this provider hands out does not stay blank.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideApiRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(builderProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry a component uses; each call makes a new factory over the same module and
   * providers.
   */
  public static Factory<Retrofit> create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideApiRetrofitFactory(module, builderProvider, clientProvider);
  }
}
