/*
 * Dagger injector for SecondProvinceListFragment that keeps one presenter provider, taken through
 * create or the constructor. injectMembers throws NullPointerException for a null fragment.
 * Otherwise it passes the fragment and the provider to the base fragment's injector, which sets
 * mPresenter.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondProvinceListFragment_MembersInjector implements MembersInjector<SecondProvinceListFragment> {
  private final Provider<SecondHandHousingListPresenter> mPresenterProvider;

  public SecondProvinceListFragment_MembersInjector(
      Provider<SecondHandHousingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondProvinceListFragment> create(
      Provider<SecondHandHousingListPresenter> mPresenterProvider) {
    return new SecondProvinceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondProvinceListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
