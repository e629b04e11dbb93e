/*
 * Each get returns the builder from provideOkHttpBuilder, which is a new one on every call to the
 * module, and throws NullPointerException on null.
 */
package com.dorlano.intermediaryrenting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for HttpModule.provideOkHttpBuilder. Caching is left to the component.
 */
public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry a component uses; each call wraps the same module in a new factory.
   */
  public static Factory<OkHttpClient.Builder> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }
}
