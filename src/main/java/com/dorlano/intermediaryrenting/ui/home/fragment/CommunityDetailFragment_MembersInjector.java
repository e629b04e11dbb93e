/*
 * Dagger members injector that fills the presenter field of a CommunityDetailFragment by
 * delegating to BaseFragment_MembersInjector.injectMPresenter with its stored provider. A null
 * instance is rejected with NullPointerException before anything is touched.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.CommunityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDetailFragment_MembersInjector implements MembersInjector<CommunityDetailFragment> {
  private final Provider<CommunityDetailPresenter> mPresenterProvider;

  public CommunityDetailFragment_MembersInjector(Provider<CommunityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityDetailFragment> create(Provider<CommunityDetailPresenter> mPresenterProvider) {
    return new CommunityDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseFragment, so the base injector sets it from the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
