/*
 * Builds DetailsCommissionPresenter instances for Dagger. get() fetches a DataManager from the
 * provider, constructs a new presenter with it, runs the members injector on that instance and
 * returns it. Each call to get() yields a fresh presenter. create is a static shortcut to the
 * constructor with the same two arguments.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsCommissionPresenter_Factory implements Factory<DetailsCommissionPresenter> {
  private final MembersInjector<DetailsCommissionPresenter> detailsCommissionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailsCommissionPresenter_Factory(
      MembersInjector<DetailsCommissionPresenter> detailsCommissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailsCommissionPresenterMembersInjector = detailsCommissionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailsCommissionPresenter get() {
    // Constructor injection happens first and member injection second, so the DataManager field is
    // already set when the injected members are filled.
    return MembersInjectors.injectMembers(
        detailsCommissionPresenterMembersInjector,
        new DetailsCommissionPresenter(dataManagerProvider.get()));
  }

  public static Factory<DetailsCommissionPresenter> create(
      MembersInjector<DetailsCommissionPresenter> detailsCommissionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailsCommissionPresenter_Factory(
        detailsCommissionPresenterMembersInjector, dataManagerProvider);
  }
}
