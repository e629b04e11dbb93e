/*
 * Dagger factory for IRecommendPresenter. get() builds a new presenter from the DataManager that
 * managerProvider yields, runs the members injector on it and returns it, so each call makes a
 * fresh instance. create() is a static wrapper around the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IRecommendPresenter_Factory implements Factory<IRecommendPresenter> {
  private final MembersInjector<IRecommendPresenter> iRecommendPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public IRecommendPresenter_Factory(
      MembersInjector<IRecommendPresenter> iRecommendPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.iRecommendPresenterMembersInjector = iRecommendPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public IRecommendPresenter get() {
    // The constructor runs before member injection, so members set by the injector are not yet
    // present inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        iRecommendPresenterMembersInjector, new IRecommendPresenter(managerProvider.get()));
  }

  public static Factory<IRecommendPresenter> create(
      MembersInjector<IRecommendPresenter> iRecommendPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new IRecommendPresenter_Factory(iRecommendPresenterMembersInjector, managerProvider);
  }
}
