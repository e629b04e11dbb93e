/*
 * Injects the presenter into an AreaDetailFragment. The Provider supplied at construction is kept,
 * and each injectMembers call passes it with the fragment to the base fragment's injector, which
 * sets the presenter field. A null fragment is rejected with a NullPointerException before
 * anything is set.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.AreaDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaDetailFragment_MembersInjector
    implements MembersInjector<AreaDetailFragment> {
  private final Provider<AreaDetailPresenter> mPresenterProvider;

  public AreaDetailFragment_MembersInjector(Provider<AreaDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaDetailFragment> create(
      Provider<AreaDetailPresenter> mPresenterProvider) {
    return new AreaDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
