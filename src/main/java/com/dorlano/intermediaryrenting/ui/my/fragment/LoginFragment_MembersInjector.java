/*
 * Dagger members injector for LoginFragment. It keeps a Provider of LoginPresenter and, on each
 * injectMembers call, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter. create is the static factory for it.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, not a presenter taken from it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
