/*
 * Dagger members injector for the map rent fragment. create wraps a presenter provider, and
 * injectMembers rejects a null fragment and then hands the provider to
 * BaseFragment_MembersInjector, which sets the presenter field.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFindRoomContentRentFragment_MembersInjector implements
    MembersInjector<MapFindRoomContentRentFragment> {
  private final Provider<MapContentRentPresenter> mPresenterProvider;

  public MapFindRoomContentRentFragment_MembersInjector(
      Provider<MapContentRentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapFindRoomContentRentFragment> create(
      Provider<MapContentRentPresenter> mPresenterProvider) {
    return new MapFindRoomContentRentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapFindRoomContentRentFragment instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection goes through the base fragment's injector, because mPresenter belongs to
    // BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
