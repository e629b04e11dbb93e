/*
 * Produces MyCustomerPresenter instances for Dagger. get() builds a new presenter from the
 * DataManager the provider returns, applies the members injector to it, and returns that instance,
 * so each call creates a separate presenter. create is a static wrapper around the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCustomerPresenter_Factory implements Factory<MyCustomerPresenter> {
  private final MembersInjector<MyCustomerPresenter> myCustomerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyCustomerPresenter_Factory(
      MembersInjector<MyCustomerPresenter> myCustomerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.myCustomerPresenterMembersInjector = myCustomerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCustomerPresenter get() {
    // Construction has to come first because injectMembers works on an existing instance.
    return MembersInjectors.injectMembers(
        myCustomerPresenterMembersInjector, new MyCustomerPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyCustomerPresenter> create(
      MembersInjector<MyCustomerPresenter> myCustomerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyCustomerPresenter_Factory(myCustomerPresenterMembersInjector, dataManagerProvider);
  }
}
