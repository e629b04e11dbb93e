/*
 * Dagger injector for SecondHandHousingListFragment that keeps one presenter provider, passed to
 * create or the constructor. injectMembers throws NullPointerException for a null fragment.
 * Otherwise it hands the fragment and the provider to the base fragment's injector, which sets
 * mPresenter from that provider.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondHandHousingListFragment_MembersInjector implements MembersInjector<SecondHandHousingListFragment> {
  private final Provider<SecondHandHousingListPresenter> mPresenterProvider;

  public SecondHandHousingListFragment_MembersInjector(
      Provider<SecondHandHousingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondHandHousingListFragment> create(
      Provider<SecondHandHousingListPresenter> mPresenterProvider) {
    return new SecondHandHousingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondHandHousingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
