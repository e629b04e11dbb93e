/*
 * Dagger members injector for MyCustomerGenJinListFragment. It holds a presenter provider and, in
 * injectMembers, hands it to the base fragment's injector, which fills the inherited presenter
 * field.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerGenJinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomerGenJinListFragment_MembersInjector implements MembersInjector<MyCustomerGenJinListFragment> {
  private final Provider<MyCustomerGenJinListPresenter> mPresenterProvider;

  public MyCustomerGenJinListFragment_MembersInjector(
      Provider<MyCustomerGenJinListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCustomerGenJinListFragment> create(
      Provider<MyCustomerGenJinListPresenter> mPresenterProvider) {
    return new MyCustomerGenJinListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCustomerGenJinListFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
