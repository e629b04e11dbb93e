/*
 * Supplies FavoritePresenter instances to Dagger. get() takes a DataManager from the provider,
 * constructs a new presenter, runs the members injector on it and returns it, so every call yields
 * a new object. create wraps the constructor with the same two arguments.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  private final MembersInjector<FavoritePresenter> favoritePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritePresenter_Factory(
      MembersInjector<FavoritePresenter> favoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.favoritePresenterMembersInjector = favoritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoritePresenter get() {
    // Members are injected only after the constructor has received its DataManager.
    return MembersInjectors.injectMembers(
        favoritePresenterMembersInjector, new FavoritePresenter(dataManagerProvider.get()));
  }

  public static Factory<FavoritePresenter> create(
      MembersInjector<FavoritePresenter> favoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritePresenter_Factory(favoritePresenterMembersInjector, dataManagerProvider);
  }
}
