/*
 * Dagger members injector for FangDaifFragment. injectMembers rejects a null instance with
 * NullPointerException, then sets the presenter field inherited from BaseFragment through
 * BaseFragment_MembersInjector, using the FangdaiPresenter provider it was built with.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.FangdaiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FangDaifFragment_MembersInjector implements MembersInjector<FangDaifFragment> {
  private final Provider<FangdaiPresenter> mPresenterProvider;

  public FangDaifFragment_MembersInjector(Provider<FangdaiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor directly.
   */
  public static MembersInjector<FangDaifFragment> create(Provider<FangdaiPresenter> mPresenterProvider) {
    return new FangDaifFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FangDaifFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
