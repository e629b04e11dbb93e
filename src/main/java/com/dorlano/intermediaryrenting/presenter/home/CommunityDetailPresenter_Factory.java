/*
 * Builds CommunityDetailPresenter instances for Dagger. get() creates a new presenter around the
 * DataManager from managerProvider, runs the members injector on it, and returns that instance.
 * The static create() just wraps the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityDetailPresenter_Factory implements Factory<CommunityDetailPresenter> {
  /**
   * Applied after construction, so any member injection acts on the presenter that has already
   * been built.
   */
  private final MembersInjector<CommunityDetailPresenter> communityDetailPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public CommunityDetailPresenter_Factory(
      MembersInjector<CommunityDetailPresenter> communityDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.communityDetailPresenterMembersInjector = communityDetailPresenterMembersInjector;
    // Both dependencies are stored but not resolved here; the provider is queried only inside
    // get().
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityDetailPresenter get() {
    return MembersInjectors.injectMembers(
        communityDetailPresenterMembersInjector, new CommunityDetailPresenter(managerProvider.get()));
  }

  public static Factory<CommunityDetailPresenter> create(
      MembersInjector<CommunityDetailPresenter> communityDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new CommunityDetailPresenter_Factory(
        communityDetailPresenterMembersInjector, managerProvider);
  }
}
