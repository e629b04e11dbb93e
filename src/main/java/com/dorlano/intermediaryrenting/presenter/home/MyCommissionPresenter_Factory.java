/*
 * Dagger factory for MyCommissionPresenter. get() constructs a presenter from the DataManager that
 * dataManagerProvider yields, applies myCommissionPresenterMembersInjector and returns it, so
 * every call yields a new presenter. create() is a static form of the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCommissionPresenter_Factory implements Factory<MyCommissionPresenter> {
  private final MembersInjector<MyCommissionPresenter> myCommissionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyCommissionPresenter_Factory(
      MembersInjector<MyCommissionPresenter> myCommissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.myCommissionPresenterMembersInjector = myCommissionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCommissionPresenter get() {
    // Construction comes first and member injection second, so the presenter's constructor can
    // rely only on its DataManager argument.
    return MembersInjectors.injectMembers(
        myCommissionPresenterMembersInjector, new MyCommissionPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyCommissionPresenter> create(
      MembersInjector<MyCommissionPresenter> myCommissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyCommissionPresenter_Factory(
        myCommissionPresenterMembersInjector, dataManagerProvider);
  }
}
