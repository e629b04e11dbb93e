/*
 * Produces OnlyEntrustListPresenter objects for Dagger. get takes a DataManager from its provider,
 * passes it to the presenter's constructor, runs the members injector on the result and returns
 * it, giving a new presenter per call. create is the static builder for the factory.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlyEntrustListPresenter_Factory implements Factory<OnlyEntrustListPresenter> {
  /**
   * Runs after construction, so anything it sets is not yet available inside the constructor.
   */
  private final MembersInjector<OnlyEntrustListPresenter> onlyEntrustListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public OnlyEntrustListPresenter_Factory(
      MembersInjector<OnlyEntrustListPresenter> onlyEntrustListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.onlyEntrustListPresenterMembersInjector = onlyEntrustListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public OnlyEntrustListPresenter get() {
    return MembersInjectors.injectMembers(
        onlyEntrustListPresenterMembersInjector,
        new OnlyEntrustListPresenter(managerProvider.get()));
  }

  public static Factory<OnlyEntrustListPresenter> create(
      MembersInjector<OnlyEntrustListPresenter> onlyEntrustListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new OnlyEntrustListPresenter_Factory(onlyEntrustListPresenterMembersInjector, managerProvider);
  }
}
