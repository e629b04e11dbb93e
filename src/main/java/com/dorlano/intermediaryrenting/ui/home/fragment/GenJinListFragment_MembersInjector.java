/*
 * Dagger members injector that gives a GenJinListFragment its presenter. It delegates the field
 * assignment to the base fragment's injector.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.GenJinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenJinListFragment_MembersInjector
    implements MembersInjector<GenJinListFragment> {
  private final Provider<GenJinListPresenter> mPresenterProvider;

  public GenJinListFragment_MembersInjector(
      Provider<GenJinListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GenJinListFragment> create(
      Provider<GenJinListPresenter> mPresenterProvider) {
    return new GenJinListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GenJinListFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider at injection time. Whether each fragment gets a new
    // presenter depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
