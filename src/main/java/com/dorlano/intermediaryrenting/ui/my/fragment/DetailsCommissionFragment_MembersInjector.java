/*
 * Dagger members injector for DetailsCommissionFragment. It stores a provider of
 * DetailsCommissionPresenter, and each injectMembers call hands that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field inherited from
 * BaseFragment. create is a static factory that does the same as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.DetailsCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsCommissionFragment_MembersInjector implements MembersInjector<DetailsCommissionFragment> {
  private final Provider<DetailsCommissionPresenter> mPresenterProvider;

  public DetailsCommissionFragment_MembersInjector(
      Provider<DetailsCommissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsCommissionFragment> create(
      Provider<DetailsCommissionPresenter> mPresenterProvider) {
    return new DetailsCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsCommissionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be set before initEventAndData runs, because refresh calls into it right
    // away.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
