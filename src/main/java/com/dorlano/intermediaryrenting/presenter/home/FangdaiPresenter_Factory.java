/*
 * Builds FangdaiPresenter instances for Dagger. Each get() creates a presenter from the
 * DataManager the provider yields, runs the members injector on it, and returns that same
 * instance. create() is a static equivalent of the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FangdaiPresenter_Factory implements Factory<FangdaiPresenter> {
  private final MembersInjector<FangdaiPresenter> fangdaiPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public FangdaiPresenter_Factory(
      MembersInjector<FangdaiPresenter> fangdaiPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.fangdaiPresenterMembersInjector = fangdaiPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public FangdaiPresenter get() {
    // injectMembers returns the instance it was given, after the injector has processed it.
    return MembersInjectors.injectMembers(
        fangdaiPresenterMembersInjector, new FangdaiPresenter(managerProvider.get()));
  }

  public static Factory<FangdaiPresenter> create(
      MembersInjector<FangdaiPresenter> fangdaiPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new FangdaiPresenter_Factory(fangdaiPresenterMembersInjector, managerProvider);
  }
}
