/*
 * Each get calls provideApplicationContext on the module and throws NullPointerException with the
 * message below if the result is null. create is the static entry a component uses to build this
 * factory.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideApplicationContext. Caching is left to the component.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; the factories share nothing but the module passed in.
   */
  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
