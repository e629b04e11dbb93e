/*
 * Supplies MainAgentFragment with its presenter. The injector holds a Provider of
 * MainAgentPresenter, and injectMembers passes it to BaseFragment_MembersInjector, which sets the
 * presenter field declared on the base class. create is a static factory equivalent to the
 * constructor.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.contact.MainAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAgentFragment_MembersInjector implements MembersInjector<MainAgentFragment> {
  private final Provider<MainAgentPresenter> mPresenterProvider;

  public MainAgentFragment_MembersInjector(Provider<MainAgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainAgentFragment> create(
      Provider<MainAgentPresenter> mPresenterProvider) {
    return new MainAgentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainAgentFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
