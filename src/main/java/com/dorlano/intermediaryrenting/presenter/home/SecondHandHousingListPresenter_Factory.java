/*
 * Supplies SecondHandHousingListPresenter for Dagger from a members injector and a DataManager
 * provider. Each get() builds a fresh presenter with the provider's DataManager, applies the
 * members injector to it and returns it, so two calls give two distinct presenters. create only
 * wraps the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecondHandHousingListPresenter_Factory implements Factory<SecondHandHousingListPresenter> {
  private final MembersInjector<SecondHandHousingListPresenter>
      secondHandHousingListPresenterMembersInjector;
  private final Provider<DataManager> managerProvider;

  public SecondHandHousingListPresenter_Factory(
      MembersInjector<SecondHandHousingListPresenter> secondHandHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.secondHandHousingListPresenterMembersInjector =
        secondHandHousingListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SecondHandHousingListPresenter get() {
    // managerProvider.get() is called on every get(), so each presenter gets whatever DataManager
    // the provider yields at that moment.
    return MembersInjectors.injectMembers(
        secondHandHousingListPresenterMembersInjector,
        new SecondHandHousingListPresenter(managerProvider.get()));
  }

  public static Factory<SecondHandHousingListPresenter> create(
      MembersInjector<SecondHandHousingListPresenter> secondHandHousingListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new SecondHandHousingListPresenter_Factory(
        secondHandHousingListPresenterMembersInjector, managerProvider);
  }
}
