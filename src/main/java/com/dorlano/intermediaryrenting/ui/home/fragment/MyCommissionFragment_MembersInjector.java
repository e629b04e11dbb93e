/*
 * Supplies MyCommissionFragment's dependencies. It holds a MyCommissionPresenter provider and, for
 * each fragment passed to injectMembers, hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory with the same effect
 * as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.MyCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommissionFragment_MembersInjector implements MembersInjector<MyCommissionFragment> {
  private final Provider<MyCommissionPresenter> mPresenterProvider;

  public MyCommissionFragment_MembersInjector(Provider<MyCommissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommissionFragment> create(Provider<MyCommissionPresenter> mPresenterProvider) {
    return new MyCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommissionFragment instance) {
    // A null fragment fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
