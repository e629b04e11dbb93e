/*
 * Supplies NewHousingListPresenter objects to Dagger. Each get call asks the DataManager provider
 * for an instance, constructs a new presenter with it and runs member injection on it before
 * returning, so every call yields a fresh presenter. create is the static way to build the factory
 * from its two dependencies.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewHousingListPresenter_Factory implements Factory<NewHousingListPresenter> {
  /**
   * Applied after construction to fill any injectable members of the new presenter.
   */
  private final MembersInjector<NewHousingListPresenter> newHousingListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public NewHousingListPresenter_Factory(
      MembersInjector<NewHousingListPresenter> newHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.newHousingListPresenterMembersInjector = newHousingListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public NewHousingListPresenter get() {
    return MembersInjectors.injectMembers(
        newHousingListPresenterMembersInjector,
        new NewHousingListPresenter(managerProvider.get()));
  }

  public static Factory<NewHousingListPresenter> create(
      MembersInjector<NewHousingListPresenter> newHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new NewHousingListPresenter_Factory(newHousingListPresenterMembersInjector, managerProvider);
  }
}
