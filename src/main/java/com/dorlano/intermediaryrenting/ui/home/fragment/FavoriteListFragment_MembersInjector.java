/*
 * Dagger members injector for FavoriteListFragment: create wraps a FavoritePresenter provider, and
 * injectMembers rejects a null fragment and then hands that provider to BaseFragment's presenter
 * injection.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.FavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  private final Provider<FavoritePresenter> mPresenterProvider;

  public FavoriteListFragment_MembersInjector(Provider<FavoritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteListFragment> create(
      Provider<FavoritePresenter> mPresenterProvider) {
    return new FavoriteListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteListFragment instance) {
    // A null instance fails here with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class field is injected; the provider is passed on without being called,
    // leaving BaseFragment_MembersInjector to obtain the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
