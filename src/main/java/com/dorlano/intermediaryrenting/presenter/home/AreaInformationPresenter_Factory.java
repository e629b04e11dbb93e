/*
 * Dagger factory for AreaInformationPresenter. Each get() asks the provider for a DataManager,
 * builds a new presenter with it, and runs the members injector on that presenter before handing
 * it out. The static create method returns a factory holding the same injector and provider.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaInformationPresenter_Factory implements Factory<AreaInformationPresenter> {
  private final MembersInjector<AreaInformationPresenter> areaInformationPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public AreaInformationPresenter_Factory(
      MembersInjector<AreaInformationPresenter> areaInformationPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.areaInformationPresenterMembersInjector = areaInformationPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public AreaInformationPresenter get() {
    // Member injection is applied to the newly constructed presenter, so every call returns a
    // separate, fully injected instance.
    return MembersInjectors.injectMembers(
        areaInformationPresenterMembersInjector,
        new AreaInformationPresenter(managerProvider.get()));
  }

  public static Factory<AreaInformationPresenter> create(
      MembersInjector<AreaInformationPresenter> areaInformationPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new AreaInformationPresenter_Factory(
        areaInformationPresenterMembersInjector, managerProvider);
  }
}
