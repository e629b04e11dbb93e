/*
 * Injects AreaListFragment's presenter for Dagger: injectMembers throws NullPointerException for a
 * null fragment, otherwise it passes the fragment and the held provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.AreaListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> mPresenterProvider;

  public AreaListFragment_MembersInjector(Provider<AreaListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> mPresenterProvider) {
    return new AreaListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
