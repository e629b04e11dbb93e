/*
 * Dagger members injector for VideoListFragment: create wraps a VideoListPresenter provider, and
 * injectMembers refuses a null fragment and then delegates presenter injection to
 * BaseFragment_MembersInjector.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> mPresenterProvider;

  public VideoListFragment_MembersInjector(Provider<VideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> mPresenterProvider) {
    return new VideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on, not a presenter; the base injector decides when to obtain
    // one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
