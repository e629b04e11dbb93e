/*
 * Dagger factory for ApartmentPresenter. get() obtains a DataManager from the provider, passes it
 * to a new ApartmentPresenter, and runs the members injector on the result before returning.
 * create builds a factory from the injector and the provider.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApartmentPresenter_Factory implements Factory<ApartmentPresenter> {
  private final MembersInjector<ApartmentPresenter> apartmentPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public ApartmentPresenter_Factory(
      MembersInjector<ApartmentPresenter> apartmentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.apartmentPresenterMembersInjector = apartmentPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApartmentPresenter get() {
    // Each call builds a new presenter, and member injection always follows construction.
    return MembersInjectors.injectMembers(
        apartmentPresenterMembersInjector, new ApartmentPresenter(managerProvider.get()));
  }

  public static Factory<ApartmentPresenter> create(
      MembersInjector<ApartmentPresenter> apartmentPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new ApartmentPresenter_Factory(apartmentPresenterMembersInjector, managerProvider);
  }
}
