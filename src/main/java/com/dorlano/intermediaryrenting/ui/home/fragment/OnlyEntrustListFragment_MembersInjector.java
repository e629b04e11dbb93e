/*
 * Injects the presenter into OnlyEntrustListFragment for Dagger. It holds a Provider of
 * OnlyEntrustListPresenter and, in injectMembers, hands it to the base fragment's presenter
 * injector. create is the factory that builds an injector around a given provider.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlyEntrustListFragment_MembersInjector
    implements MembersInjector<OnlyEntrustListFragment> {
  private final Provider<OnlyEntrustListPresenter> mPresenterProvider;

  public OnlyEntrustListFragment_MembersInjector(
      Provider<OnlyEntrustListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlyEntrustListFragment> create(
      Provider<OnlyEntrustListPresenter> mPresenterProvider) {
    return new OnlyEntrustListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlyEntrustListFragment instance) {
    // Rejects a null target with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
