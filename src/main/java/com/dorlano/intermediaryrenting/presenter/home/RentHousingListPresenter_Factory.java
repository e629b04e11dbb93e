package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A Dagger factory for RentHousingListPresenter. get() pulls a DataManager from the provider,
 * builds a new presenter around it, and runs the members injector on it before returning. No
 * instance is kept, so each call yields a fresh presenter.
 */
public final class RentHousingListPresenter_Factory implements Factory<RentHousingListPresenter> {
  /**
   * Runs member injection after construction.
   */
  private final MembersInjector<RentHousingListPresenter> rentHousingListPresenterMembersInjector;

  /**
   * Read again on each get().
   */
  private final Provider<DataManager> managerProvider;

  public RentHousingListPresenter_Factory(
      MembersInjector<RentHousingListPresenter> rentHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.rentHousingListPresenterMembersInjector = rentHousingListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public RentHousingListPresenter get() {
    return MembersInjectors.injectMembers(
        rentHousingListPresenterMembersInjector, new RentHousingListPresenter(managerProvider.get()));
  }

  /**
   * A static creator that just forwards both arguments to the constructor.
   */
  public static Factory<RentHousingListPresenter> create(
      MembersInjector<RentHousingListPresenter> rentHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new RentHousingListPresenter_Factory(rentHousingListPresenterMembersInjector, managerProvider);
  }
}
