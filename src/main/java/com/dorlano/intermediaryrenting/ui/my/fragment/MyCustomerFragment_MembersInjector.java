/*
 * Dagger members injector for MyCustomerFragment that fills its presenter from a Provider through
 * the shared BaseFragment injector.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomerFragment_MembersInjector
    implements MembersInjector<MyCustomerFragment> {
  private final Provider<MyCustomerPresenter> mPresenterProvider;

  public MyCustomerFragment_MembersInjector(Provider<MyCustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCustomerFragment> create(
      Provider<MyCustomerPresenter> mPresenterProvider) {
    return new MyCustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCustomerFragment instance) {
    // A null instance is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field inherited from BaseFragment is injected, since the fragment
    // declares no injected fields of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
