/*
 * A Dagger factory for RentHandHousingDetailPresenter. Each get() asks the Provider for a
 * DataManager, constructs a new presenter with it, and then runs the members injector on that
 * instance before returning it. Nothing is cached, so every get() returns a separate presenter.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentHandHousingDetailPresenter_Factory implements Factory<RentHandHousingDetailPresenter> {
  /**
   * Runs member injection on each presenter after it is constructed.
   */
  private final MembersInjector<RentHandHousingDetailPresenter> rentHandHousingDetailPresenterMembersInjector;

  /**
   * Queried on every get(), so each presenter gets whatever DataManager the provider yields at
   * that moment.
   */
  private final Provider<DataManager> managerProvider;

  public RentHandHousingDetailPresenter_Factory(
      MembersInjector<RentHandHousingDetailPresenter> rentHandHousingDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.rentHandHousingDetailPresenterMembersInjector = rentHandHousingDetailPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public RentHandHousingDetailPresenter get() {
    return MembersInjectors.injectMembers(
        rentHandHousingDetailPresenterMembersInjector, new RentHandHousingDetailPresenter(managerProvider.get()));
  }

  /**
   * A static entry point that only wraps its two arguments in a new factory.
   */
  public static Factory<RentHandHousingDetailPresenter> create(
      MembersInjector<RentHandHousingDetailPresenter> rentHandHousingDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new RentHandHousingDetailPresenter_Factory(rentHandHousingDetailPresenterMembersInjector, managerProvider);
  }
}
