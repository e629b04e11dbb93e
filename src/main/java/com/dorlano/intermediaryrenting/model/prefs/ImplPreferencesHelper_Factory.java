/*
 * Supplies ImplPreferencesHelper to Dagger: create hands out one shared stateless factory, and
 * each get call builds a fresh helper with no arguments.
 */
package com.dorlano.intermediaryrenting.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
