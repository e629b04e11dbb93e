/*
 * Fills the presenter field of an OnlyEntrustFragment from a Provider by delegating to
 * BaseFragment_MembersInjector.injectMPresenter. The constructor and create only store the
 * provider.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlyEntrustFragment_MembersInjector implements MembersInjector<OnlyEntrustFragment> {
  private final Provider<OnlyEntrustPresenter> mPresenterProvider;

  public OnlyEntrustFragment_MembersInjector(Provider<OnlyEntrustPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlyEntrustFragment> create(
      Provider<OnlyEntrustPresenter> mPresenterProvider) {
    return new OnlyEntrustFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlyEntrustFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
