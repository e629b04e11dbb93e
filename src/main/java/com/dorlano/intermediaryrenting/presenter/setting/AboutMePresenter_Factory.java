/*
 * Creates AboutMePresenter instances for Dagger from a DataManager provider and a members
 * injector; get() combines the two, and create() is the static way to build the factory.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutMePresenter_Factory implements Factory<AboutMePresenter> {
  private final MembersInjector<AboutMePresenter> aboutMePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AboutMePresenter_Factory(
      MembersInjector<AboutMePresenter> aboutMePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.aboutMePresenterMembersInjector = aboutMePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutMePresenter get() {
    // The provider is queried on every call, so each presenter gets whatever DataManager the
    // provider returns at that time, and the members injector then fills its injected members.
    return MembersInjectors.injectMembers(
        aboutMePresenterMembersInjector, new AboutMePresenter(dataManagerProvider.get()));
  }

  public static Factory<AboutMePresenter> create(
      MembersInjector<AboutMePresenter> aboutMePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AboutMePresenter_Factory(aboutMePresenterMembersInjector, dataManagerProvider);
  }
}
