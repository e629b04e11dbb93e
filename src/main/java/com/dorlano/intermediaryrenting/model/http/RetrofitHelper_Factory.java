/*
 * Builds RetrofitHelper instances for Dagger, reading an Api from the held Provider each time one
 * is needed.
 */
package com.dorlano.intermediaryrenting.model.http;

import com.dorlano.intermediaryrenting.model.http.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<Api> apiServiceProvider;

  public RetrofitHelper_Factory(Provider<Api> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call asks the provider again and constructs a new RetrofitHelper, so any reuse depends
   * on the surrounding scope.
   */
  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(apiServiceProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<Api> apiServiceProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider);
  }
}
