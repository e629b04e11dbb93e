/*
 * Fills a MyRecommendListFragment's presenter after the fragment is created. The injector keeps
 * the presenter provider it was built with, and injectMembers passes the fragment and that
 * provider to the base-fragment injector, which sets the fragment's presenter field.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.MyRecommendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecommendListFragment_MembersInjector implements MembersInjector<MyRecommendListFragment> {
  private final Provider<MyRecommendListPresenter> mPresenterProvider;

  public MyRecommendListFragment_MembersInjector(Provider<MyRecommendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRecommendListFragment> create(Provider<MyRecommendListPresenter> mPresenterProvider) {
    return new MyRecommendListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRecommendListFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
