/*
 * Supplies MyOwnerFragment's dependencies by passing each fragment given to injectMembers,
 * together with the stored MyOwnerPresenter provider, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.MyOwnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOwnerFragment_MembersInjector implements MembersInjector<MyOwnerFragment> {
  private final Provider<MyOwnerPresenter> mPresenterProvider;

  public MyOwnerFragment_MembersInjector(Provider<MyOwnerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOwnerFragment> create(Provider<MyOwnerPresenter> mPresenterProvider) {
    return new MyOwnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOwnerFragment instance) {
    // A null fragment is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
