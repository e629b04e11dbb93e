/*
 * Sets the presenter on a MapFindRoomContentSecondHouseFragment from a Provider. create and the
 * constructor only store that provider. injectMembers throws a NullPointerException for a null
 * fragment, then hands the provider to BaseFragment_MembersInjector.injectMPresenter, which
 * assigns mPresenter. It has to run before the fragment uses mPresenter, as in its loadData call.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFindRoomContentSecondHouseFragment_MembersInjector implements MembersInjector<MapFindRoomContentSecondHouseFragment> {
  private final Provider<MapContentRentPresenter> mPresenterProvider;

  public MapFindRoomContentSecondHouseFragment_MembersInjector(
      Provider<MapContentRentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapFindRoomContentSecondHouseFragment> create(
      Provider<MapContentRentPresenter> mPresenterProvider) {
    return new MapFindRoomContentSecondHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapFindRoomContentSecondHouseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
