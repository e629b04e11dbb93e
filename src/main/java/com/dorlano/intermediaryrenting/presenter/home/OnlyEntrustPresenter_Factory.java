/*
 * Hands out OnlyEntrustPresenter objects to Dagger. get builds a new presenter from the
 * DataManager the provider gives, injects its members and returns it. create is the static
 * shortcut that takes the same two dependencies.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlyEntrustPresenter_Factory implements Factory<OnlyEntrustPresenter> {
  private final MembersInjector<OnlyEntrustPresenter> onlyEntrustPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public OnlyEntrustPresenter_Factory(
      MembersInjector<OnlyEntrustPresenter> onlyEntrustPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.onlyEntrustPresenterMembersInjector = onlyEntrustPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public OnlyEntrustPresenter get() {
    // Member injection is applied to the finished presenter, so any injectable members are filled
    // after the constructor stores the manager.
    return MembersInjectors.injectMembers(
        onlyEntrustPresenterMembersInjector, new OnlyEntrustPresenter(managerProvider.get()));
  }

  public static Factory<OnlyEntrustPresenter> create(
      MembersInjector<OnlyEntrustPresenter> onlyEntrustPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new OnlyEntrustPresenter_Factory(onlyEntrustPresenterMembersInjector, managerProvider);
  }
}
