/*
 * Supplies the fragment's presenter: create wraps a Provider of MapContentNewHousePresenter.
 * injectMembers throws NullPointerException for a null fragment and otherwise passes the fragment
 * and provider to BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field
 * the fragment inherits from BaseFragment.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.MapContentNewHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFindRoomContentNewHouseFragment_MembersInjector
    implements MembersInjector<MapFindRoomContentNewHouseFragment> {
  private final Provider<MapContentNewHousePresenter> mPresenterProvider;

  public MapFindRoomContentNewHouseFragment_MembersInjector(
      Provider<MapContentNewHousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapFindRoomContentNewHouseFragment> create(
      Provider<MapContentNewHousePresenter> mPresenterProvider) {
    return new MapFindRoomContentNewHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapFindRoomContentNewHouseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
