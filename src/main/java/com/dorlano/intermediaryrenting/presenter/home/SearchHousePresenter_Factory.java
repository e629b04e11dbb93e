package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A Dagger factory for SearchHousePresenter. get() obtains a DataManager from the provider,
 * constructs a new presenter with it, and runs the members injector on it before returning. Each
 * call produces a new instance.
 */
public final class SearchHousePresenter_Factory implements Factory<SearchHousePresenter> {
  /**
   * Runs member injection after construction.
   */
  private final MembersInjector<SearchHousePresenter> searchHousePresenterMembersInjector;

  /**
   * Asked for a DataManager on each get().
   */
  private final Provider<DataManager> managerProvider;

  public SearchHousePresenter_Factory(
      MembersInjector<SearchHousePresenter> searchHousePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.searchHousePresenterMembersInjector = searchHousePresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchHousePresenter get() {
    return MembersInjectors.injectMembers(
        searchHousePresenterMembersInjector, new SearchHousePresenter(managerProvider.get()));
  }

  /**
   * A static creator that only passes both arguments to the constructor.
   */
  public static Factory<SearchHousePresenter> create(
      MembersInjector<SearchHousePresenter> searchHousePresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new SearchHousePresenter_Factory(searchHousePresenterMembersInjector, managerProvider);
  }
}
