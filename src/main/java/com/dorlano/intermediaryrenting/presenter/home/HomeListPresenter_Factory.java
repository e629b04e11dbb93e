/*
 * Creates HomeListPresenter instances for Dagger. get() builds the presenter from the provider's
 * DataManager and returns it after running the members injector on it; create() wraps the
 * constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeListPresenter_Factory implements Factory<HomeListPresenter> {
  /**
   * Run on every instance that get() creates.
   */
  private final MembersInjector<HomeListPresenter> homeListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public HomeListPresenter_Factory(
      MembersInjector<HomeListPresenter> homeListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.homeListPresenterMembersInjector = homeListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeListPresenter get() {
    // Each call returns a new HomeListPresenter; callers that need one shared presenter must keep
    // the returned instance.
    return MembersInjectors.injectMembers(
        homeListPresenterMembersInjector, new HomeListPresenter(managerProvider.get()));
  }

  public static Factory<HomeListPresenter> create(
      MembersInjector<HomeListPresenter> homeListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new HomeListPresenter_Factory(homeListPresenterMembersInjector, managerProvider);
  }
}
