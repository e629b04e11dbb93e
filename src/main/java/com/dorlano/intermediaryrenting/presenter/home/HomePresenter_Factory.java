/*
 * Produces HomePresenter instances for Dagger. get() constructs a presenter around the DataManager
 * from managerProvider, applies the members injector to it, and returns that same instance.
 * create() is a static wrapper around the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomePresenter get() {
    // The provider is queried on every get(), so how long a DataManager lives depends on the
    // provider's binding, not on this class.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(managerProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, managerProvider);
  }
}
