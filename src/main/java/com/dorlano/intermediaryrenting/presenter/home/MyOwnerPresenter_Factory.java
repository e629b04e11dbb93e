/*
 * Builds MyOwnerPresenter instances for Dagger. get constructs a presenter from the DataManager
 * the provider currently returns, then passes it through the members injector before returning it.
 * create is the static entry that wires the two dependencies into a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOwnerPresenter_Factory implements Factory<MyOwnerPresenter> {
  private final MembersInjector<MyOwnerPresenter> myOwnerPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public MyOwnerPresenter_Factory(
      MembersInjector<MyOwnerPresenter> myOwnerPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.myOwnerPresenterMembersInjector = myOwnerPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MyOwnerPresenter get() {
    // Constructor injection happens first, and member injection then runs on the finished object,
    // so injected members are set only after the constructor has stored the manager.
    return MembersInjectors.injectMembers(
        myOwnerPresenterMembersInjector, new MyOwnerPresenter(managerProvider.get()));
  }

  public static Factory<MyOwnerPresenter> create(
      MembersInjector<MyOwnerPresenter> myOwnerPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new MyOwnerPresenter_Factory(myOwnerPresenterMembersInjector, managerProvider);
  }
}
