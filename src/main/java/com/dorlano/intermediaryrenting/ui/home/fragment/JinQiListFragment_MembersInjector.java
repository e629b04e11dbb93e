/*
 * Injects JinQiListFragment by handing the stored presenter provider to the base fragment's
 * injector, which sets the fragment's mPresenter. create is a static factory that wraps the
 * provider.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.JinqiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinQiListFragment_MembersInjector implements MembersInjector<JinQiListFragment> {
  private final Provider<JinqiPresenter> mPresenterProvider;

  public JinQiListFragment_MembersInjector(Provider<JinqiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JinQiListFragment> create(
      Provider<JinqiPresenter> mPresenterProvider) {
    return new JinQiListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JinQiListFragment instance) {
    // A null fragment fails at once with a descriptive exception, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
