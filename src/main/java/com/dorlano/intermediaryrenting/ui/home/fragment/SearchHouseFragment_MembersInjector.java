/*
 * Gives the search fragment its presenter during Dagger injection, by passing the stored Provider
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.SearchHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHouseFragment_MembersInjector implements MembersInjector<SearchHouseFragment> {
  /**
   * The provider itself is kept, and the presenter is taken from it each time injectMembers runs.
   */
  private final Provider<SearchHousePresenter> mPresenterProvider;

  public SearchHouseFragment_MembersInjector(Provider<SearchHousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHouseFragment> create(
      Provider<SearchHousePresenter> mPresenterProvider) {
    return new SearchHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHouseFragment instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
