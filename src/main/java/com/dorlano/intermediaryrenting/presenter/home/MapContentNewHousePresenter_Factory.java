/*
 * Dagger factory for MapContentNewHousePresenter. Each get() builds a presenter around the
 * DataManager from managerProvider, passes it through the members injector and returns it.
 * create() is a static shortcut to the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapContentNewHousePresenter_Factory
    implements Factory<MapContentNewHousePresenter> {
  private final MembersInjector<MapContentNewHousePresenter>
      mapContentNewHousePresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public MapContentNewHousePresenter_Factory(
      MembersInjector<MapContentNewHousePresenter> mapContentNewHousePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.mapContentNewHousePresenterMembersInjector = mapContentNewHousePresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MapContentNewHousePresenter get() {
    // injectMembers hands back the same instance it was given once injection is done, so callers
    // receive the constructed presenter with its injected members set.
    return MembersInjectors.injectMembers(
        mapContentNewHousePresenterMembersInjector,
        new MapContentNewHousePresenter(managerProvider.get()));
  }

  public static Factory<MapContentNewHousePresenter> create(
      MembersInjector<MapContentNewHousePresenter> mapContentNewHousePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new MapContentNewHousePresenter_Factory(
        mapContentNewHousePresenterMembersInjector, managerProvider);
  }
}
