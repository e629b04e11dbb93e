/*
 * Supplies ApartmentFragment's presenter. injectMembers hands the instance and the provider to
 * BaseFragment_MembersInjector, which fills the presenter field declared on BaseFragment. The
 * fragment triggers this from initInject through its component.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.ApartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApartmentFragment_MembersInjector implements MembersInjector<ApartmentFragment> {
  /**
   * A provider, not a presenter, so each injection asks it for the presenter to use.
   */
  private final Provider<ApartmentPresenter> mPresenterProvider;

  public ApartmentFragment_MembersInjector(Provider<ApartmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApartmentFragment> create(
      Provider<ApartmentPresenter> mPresenterProvider) {
    return new ApartmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApartmentFragment instance) {
    // Rejects a null target up front instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
