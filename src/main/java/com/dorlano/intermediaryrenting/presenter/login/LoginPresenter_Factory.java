/*
 * Builds LoginPresenter instances for Dagger: each get() takes a DataManager from the provider,
 * constructs a new presenter with it and passes it through the members injector before returning
 * it.
 */
package com.dorlano.intermediaryrenting.presenter.login;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // A new presenter is made on every call; injectMembers runs the injector on it and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, dataManagerProvider);
  }
}
