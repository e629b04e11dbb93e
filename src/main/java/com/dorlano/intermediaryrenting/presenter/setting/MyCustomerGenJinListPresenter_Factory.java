/*
 * Creates MyCustomerGenJinListPresenter instances for Dagger. get() asks managerProvider for a
 * DataManager, passes it to a new presenter, and lets the members injector fill that instance
 * before returning it, so a new presenter is built on every call. create is a static entry point
 * that calls the constructor with the same injector and provider.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCustomerGenJinListPresenter_Factory implements Factory<MyCustomerGenJinListPresenter> {
  private final MembersInjector<MyCustomerGenJinListPresenter> myCustomerGenJinListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public MyCustomerGenJinListPresenter_Factory(
      MembersInjector<MyCustomerGenJinListPresenter> myCustomerGenJinListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.myCustomerGenJinListPresenterMembersInjector =
        myCustomerGenJinListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MyCustomerGenJinListPresenter get() {
    // The injector receives a presenter that has already been constructed, so its DataManager is
    // set before any members are injected.
    return MembersInjectors.injectMembers(
        myCustomerGenJinListPresenterMembersInjector,
        new MyCustomerGenJinListPresenter(managerProvider.get()));
  }

  public static Factory<MyCustomerGenJinListPresenter> create(
      MembersInjector<MyCustomerGenJinListPresenter> myCustomerGenJinListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new MyCustomerGenJinListPresenter_Factory(
        myCustomerGenJinListPresenterMembersInjector, managerProvider);
  }
}
