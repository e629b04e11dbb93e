/*
 * Gives the fragment its presenter when a Dagger component injects it, by passing the stored
 * Provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.ScAndLiuLangjiluListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScAndLiulangjiluHouseFragment_MembersInjector
        implements MembersInjector<ScAndLiulangjiluHouseFragment> {
  /**
   * The provider is kept, not its value, so each injection asks it again.
   */
  private final Provider<ScAndLiuLangjiluListPresenter> mPresenterProvider;

  public ScAndLiulangjiluHouseFragment_MembersInjector(
      Provider<ScAndLiuLangjiluListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScAndLiulangjiluHouseFragment> create(
      Provider<ScAndLiuLangjiluListPresenter> mPresenterProvider) {
    return new ScAndLiulangjiluHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScAndLiulangjiluHouseFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
