/*
 * Builds GenJinListPresenter instances for Dagger. get() resolves a DataManager from
 * managerProvider, constructs the presenter with it, and returns it after the members injector has
 * run on it. create() simply calls the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GenJinListPresenter_Factory implements Factory<GenJinListPresenter> {
  private final MembersInjector<GenJinListPresenter> genJinListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  /**
   * Holds the injector and the provider without calling them; nothing is built until get().
   */
  public GenJinListPresenter_Factory(
      MembersInjector<GenJinListPresenter> genJinListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.genJinListPresenterMembersInjector = genJinListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public GenJinListPresenter get() {
    // Construction comes first because injectMembers needs an existing instance to inject into.
    return MembersInjectors.injectMembers(
        genJinListPresenterMembersInjector, new GenJinListPresenter(managerProvider.get()));
  }

  public static Factory<GenJinListPresenter> create(
      MembersInjector<GenJinListPresenter> genJinListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new GenJinListPresenter_Factory(genJinListPresenterMembersInjector, managerProvider);
  }
}
