/*
 * Dagger factory for MapContentRentPresenter. get() creates a presenter with the DataManager from
 * managerProvider, runs mapContentRentPresenterMembersInjector on it and returns it, so each call
 * returns a fresh presenter. create() wraps the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapContentRentPresenter_Factory implements Factory<MapContentRentPresenter> {
  private final MembersInjector<MapContentRentPresenter> mapContentRentPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public MapContentRentPresenter_Factory(
      MembersInjector<MapContentRentPresenter> mapContentRentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.mapContentRentPresenterMembersInjector = mapContentRentPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MapContentRentPresenter get() {
    // The DataManager is fetched from the provider on every get() rather than once in the factory,
    // so the binding's scope decides whether it is shared.
    return MembersInjectors.injectMembers(
        mapContentRentPresenterMembersInjector, new MapContentRentPresenter(managerProvider.get()));
  }

  public static Factory<MapContentRentPresenter> create(
      MembersInjector<MapContentRentPresenter> mapContentRentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new MapContentRentPresenter_Factory(mapContentRentPresenterMembersInjector, managerProvider);
  }
}
