/*
 * Dagger factory for MapContentSecondPresenter. get() creates the presenter with the DataManager
 * from managerProvider, applies the members injector and returns it, one new instance per call.
 * create() just forwards to the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapContentSecondPresenter_Factory implements Factory<MapContentSecondPresenter> {
  private final MembersInjector<MapContentSecondPresenter> mapContentSecondPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public MapContentSecondPresenter_Factory(
      MembersInjector<MapContentSecondPresenter> mapContentSecondPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.mapContentSecondPresenterMembersInjector = mapContentSecondPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MapContentSecondPresenter get() {
    // Member injection happens after construction, so anything injected into members is not
    // available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        mapContentSecondPresenterMembersInjector,
        new MapContentSecondPresenter(managerProvider.get()));
  }

  public static Factory<MapContentSecondPresenter> create(
      MembersInjector<MapContentSecondPresenter> mapContentSecondPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new MapContentSecondPresenter_Factory(
        mapContentSecondPresenterMembersInjector, managerProvider);
  }
}
