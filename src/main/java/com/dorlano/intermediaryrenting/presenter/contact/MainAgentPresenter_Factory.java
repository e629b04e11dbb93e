/*
 * Dagger factory for MainAgentPresenter. get() pulls a DataManager from its provider, constructs a
 * new presenter, and applies the members injector to it before returning. create builds a factory
 * from the injector and the provider.
 */
package com.dorlano.intermediaryrenting.presenter.contact;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainAgentPresenter_Factory implements Factory<MainAgentPresenter> {
  private final MembersInjector<MainAgentPresenter> mainAgentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainAgentPresenter_Factory(
      MembersInjector<MainAgentPresenter> mainAgentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.mainAgentPresenterMembersInjector = mainAgentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainAgentPresenter get() {
    // The constructor receives its dependency first, and member injection then runs on the
    // finished object. A new presenter is produced on every call.
    return MembersInjectors.injectMembers(
        mainAgentPresenterMembersInjector,
        new MainAgentPresenter(dataManagerProvider.get()));
  }

  public static Factory<MainAgentPresenter> create(
      MembersInjector<MainAgentPresenter> mainAgentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MainAgentPresenter_Factory(mainAgentPresenterMembersInjector, dataManagerProvider);
  }
}
