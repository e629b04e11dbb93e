/*
 * Fills the presenter field of an OldAreaDetailFragment from a Provider by delegating to
 * BaseFragment_MembersInjector.injectMPresenter. The constructor and create only store the
 * provider.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.OldAreaDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldAreaDetailFragment_MembersInjector implements MembersInjector<OldAreaDetailFragment> {
  private final Provider<OldAreaDetailPresenter> mPresenterProvider;

  public OldAreaDetailFragment_MembersInjector(Provider<OldAreaDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldAreaDetailFragment> create(
      Provider<OldAreaDetailPresenter> mPresenterProvider) {
    return new OldAreaDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldAreaDetailFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
