/*
 * Builds SecondHandHousingDetailPresenter for Dagger from a members injector and a DataManager
 * provider. Each get() call creates a new presenter from the provider's current DataManager, then
 * runs the members injector on it before returning it. Nothing is cached, so two calls give two
 * presenters. create is a static shortcut to the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecondHandHousingDetailPresenter_Factory implements Factory<SecondHandHousingDetailPresenter> {
  private final MembersInjector<SecondHandHousingDetailPresenter>
      secondHandHousingDetailPresenterMembersInjector;
  private final Provider<DataManager> managerProvider;

  public SecondHandHousingDetailPresenter_Factory(
      MembersInjector<SecondHandHousingDetailPresenter>
          secondHandHousingDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.secondHandHousingDetailPresenterMembersInjector =
        secondHandHousingDetailPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SecondHandHousingDetailPresenter get() {
    // The constructor receives the DataManager first; injectMembers then fills any injected
    // members on that same new instance and returns it.
    return MembersInjectors.injectMembers(
        secondHandHousingDetailPresenterMembersInjector,
        new SecondHandHousingDetailPresenter(managerProvider.get()));
  }

  public static Factory<SecondHandHousingDetailPresenter> create(
      MembersInjector<SecondHandHousingDetailPresenter>
          secondHandHousingDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new SecondHandHousingDetailPresenter_Factory(
        secondHandHousingDetailPresenterMembersInjector, managerProvider);
  }
}
