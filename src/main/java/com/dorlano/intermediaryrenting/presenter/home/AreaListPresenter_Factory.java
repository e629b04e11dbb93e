/*
 * Builds AreaListPresenter instances for Dagger. get() pulls a DataManager from its provider,
 * constructs the presenter, and passes it through the members injector before returning it.
 * create() is a static shorthand for the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaListPresenter_Factory implements Factory<AreaListPresenter> {
  private final MembersInjector<AreaListPresenter> areaListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public AreaListPresenter_Factory(
      MembersInjector<AreaListPresenter> areaListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.areaListPresenterMembersInjector = areaListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public AreaListPresenter get() {
    // A new presenter is built on each call, using whatever DataManager the provider yields at
    // that moment.
    return MembersInjectors.injectMembers(
        areaListPresenterMembersInjector, new AreaListPresenter(managerProvider.get()));
  }

  public static Factory<AreaListPresenter> create(
      MembersInjector<AreaListPresenter> areaListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new AreaListPresenter_Factory(areaListPresenterMembersInjector, managerProvider);
  }
}
