/*
 * Dagger factory for JinqiPresenter. get() constructs a presenter from the DataManager that
 * dataManagerProvider yields, applies jinqiPresenterMembersInjector to it and returns that
 * instance, giving a new presenter on each call. create() just calls the constructor.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JinqiPresenter_Factory implements Factory<JinqiPresenter> {
  private final MembersInjector<JinqiPresenter> jinqiPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JinqiPresenter_Factory(
      MembersInjector<JinqiPresenter> jinqiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.jinqiPresenterMembersInjector = jinqiPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JinqiPresenter get() {
    // Provider.get() is called on every get(), so the scoping of the DataManager binding decides
    // whether presenters share one manager.
    return MembersInjectors.injectMembers(
        jinqiPresenterMembersInjector, new JinqiPresenter(dataManagerProvider.get()));
  }

  public static Factory<JinqiPresenter> create(
      MembersInjector<JinqiPresenter> jinqiPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new JinqiPresenter_Factory(jinqiPresenterMembersInjector, dataManagerProvider);
  }
}
