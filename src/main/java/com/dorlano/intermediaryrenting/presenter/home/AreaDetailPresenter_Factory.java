/*
 * Dagger factory for AreaDetailPresenter. get() takes a DataManager from its provider, constructs
 * a new presenter with it, and applies the members injector before returning. create wraps the
 * injector and the provider in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaDetailPresenter_Factory implements Factory<AreaDetailPresenter> {
  private final MembersInjector<AreaDetailPresenter> areaDetailPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public AreaDetailPresenter_Factory(
      MembersInjector<AreaDetailPresenter> areaDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.areaDetailPresenterMembersInjector = areaDetailPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public AreaDetailPresenter get() {
    // Construction comes first and member injection second, and a new instance results from every
    // call.
    return MembersInjectors.injectMembers(
        areaDetailPresenterMembersInjector, new AreaDetailPresenter(managerProvider.get()));
  }

  public static Factory<AreaDetailPresenter> create(
      MembersInjector<AreaDetailPresenter> areaDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new AreaDetailPresenter_Factory(areaDetailPresenterMembersInjector, managerProvider);
  }
}
