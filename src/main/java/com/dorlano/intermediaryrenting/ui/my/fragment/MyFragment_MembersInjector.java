/*
 * Injects MyFragment through Dagger. It holds a Provider of MyPresenter, which create or the
 * constructor supplies. injectMembers hands the fragment and the provider to the shared
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Rejects a null target before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
