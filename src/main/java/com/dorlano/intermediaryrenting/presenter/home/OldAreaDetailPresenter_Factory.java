/*
 * Creates OldAreaDetailPresenter objects for Dagger. get builds a new presenter from the
 * DataManager the provider returns, applies the members injector to it and returns the injected
 * object. create wraps the two dependencies in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OldAreaDetailPresenter_Factory implements Factory<OldAreaDetailPresenter> {
  private final MembersInjector<OldAreaDetailPresenter> oldAreaDetailPresenterMembersInjector;

  /**
   * Queried on every get call, so the provider decides whether presenters share one DataManager.
   */
  private final Provider<DataManager> managerProvider;

  public OldAreaDetailPresenter_Factory(
      MembersInjector<OldAreaDetailPresenter> oldAreaDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.oldAreaDetailPresenterMembersInjector = oldAreaDetailPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public OldAreaDetailPresenter get() {
    return MembersInjectors.injectMembers(
        oldAreaDetailPresenterMembersInjector, new OldAreaDetailPresenter(managerProvider.get()));
  }

  public static Factory<OldAreaDetailPresenter> create(
      MembersInjector<OldAreaDetailPresenter> oldAreaDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new OldAreaDetailPresenter_Factory(oldAreaDetailPresenterMembersInjector, managerProvider);
  }
}
