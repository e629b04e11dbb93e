/*
 * Supplies MainPresenter to Dagger: get() builds a new presenter from the DataManager provider on
 * every call and runs the members injector on it before returning it.
 */
package com.dorlano.intermediaryrenting.presenter.main;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // No instance is cached, so two get() calls give two separate presenters.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(mDataManagerProvider.get()));
  }

  /**
   * Static helper that only wraps its arguments in a new factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, mDataManagerProvider);
  }
}
