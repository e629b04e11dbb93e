/*
 * Injects the presenter into AreaInformationFragment for Dagger: injectMembers rejects a null
 * fragment with NullPointerException, then passes the fragment and the held provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.AreaInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaInformationFragment_MembersInjector implements MembersInjector<AreaInformationFragment> {
  private final Provider<AreaInformationPresenter> mPresenterProvider;

  public AreaInformationFragment_MembersInjector(
      Provider<AreaInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaInformationFragment> create(
      Provider<AreaInformationPresenter> mPresenterProvider) {
    return new AreaInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaInformationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
