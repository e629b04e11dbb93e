/*
 * Holds the presenter provider passed to create or to the constructor, and injectMembers hands it
 * to BaseFragment_MembersInjector.injectMPresenter together with the given fragment. A null
 * instance is rejected with NullPointerException before anything is injected.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.IRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRecommendFragment_MembersInjector implements MembersInjector<IRecommendFragment> {
  private final Provider<IRecommendPresenter> mPresenterProvider;

  public IRecommendFragment_MembersInjector(
      Provider<IRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IRecommendFragment> create(
      Provider<IRecommendPresenter> mPresenterProvider) {
    return new IRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
