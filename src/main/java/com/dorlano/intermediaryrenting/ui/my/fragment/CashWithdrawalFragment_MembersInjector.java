/*
 * Dagger members injector for CashWithdrawalFragment. It keeps a provider of
 * CashWithdrawalPresenter, and each injectMembers call passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field inherited from the
 * base fragment. create is a static factory that does the same as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.CashWithdrawalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashWithdrawalFragment_MembersInjector implements MembersInjector<CashWithdrawalFragment> {
  private final Provider<CashWithdrawalPresenter> mPresenterProvider;

  public CashWithdrawalFragment_MembersInjector(
      Provider<CashWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashWithdrawalFragment> create(
      Provider<CashWithdrawalPresenter> mPresenterProvider) {
    return new CashWithdrawalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashWithdrawalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base-class presenter field is injected; the fragment declares no other injected
    // members.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
