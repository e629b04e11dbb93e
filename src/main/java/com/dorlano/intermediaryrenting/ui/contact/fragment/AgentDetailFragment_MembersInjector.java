/*
 * Supplies AgentDetailFragment with its presenter. The injector keeps a Provider of
 * AgentDetailPresenter, and injectMembers hands it to BaseFragment_MembersInjector, which sets the
 * presenter field on the base class. create is a static factory that does the same as the
 * constructor.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.contact.AgentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDetailFragment_MembersInjector implements MembersInjector<AgentDetailFragment> {
  private final Provider<AgentDetailPresenter> mPresenterProvider;

  public AgentDetailFragment_MembersInjector(Provider<AgentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentDetailFragment> create(
      Provider<AgentDetailPresenter> mPresenterProvider) {
    return new AgentDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentDetailFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
