/*
 * Puts the fragment's presenter in place from a provider. injectMembers throws on a null fragment
 * and otherwise passes both to BaseFragment_MembersInjector, which sets the presenter field.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.HomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<HomeListPresenter> mPresenterProvider;

  public HomeListFragment_MembersInjector(Provider<HomeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<HomeListPresenter> mPresenterProvider) {
    return new HomeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter from BaseFragment is injected; the fragment declares no injected fields
    // of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
