/*
 * Sets up dependency injection for the province list fragment by passing its presenter provider to
 * the base fragment's injection step. The static create method returns a new injector around the
 * given provider. A null instance is rejected with a NullPointerException before any delegation
 * happens.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentProvinceListFragment_MembersInjector implements MembersInjector<RentProvinceListFragment> {
  private final Provider<RentHousingListPresenter> mPresenterProvider;

  public RentProvinceListFragment_MembersInjector(Provider<RentHousingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentProvinceListFragment> create(Provider<RentHousingListPresenter> mPresenterProvider) {
    return new RentProvinceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentProvinceListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
