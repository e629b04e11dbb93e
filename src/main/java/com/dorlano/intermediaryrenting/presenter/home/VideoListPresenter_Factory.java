/*
 * Supplies VideoListPresenter for Dagger. Each get() builds a new presenter with a DataManager
 * from managerProvider, runs the members injector on it and returns it, so no instance is cached
 * here. create is a static shortcut to the constructor with the same two arguments.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;
  private final Provider<DataManager> managerProvider;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public VideoListPresenter get() {
    // The presenter is built first, so injectMembers acts on the finished instance before it is
    // returned.
    return MembersInjectors.injectMembers(
        videoListPresenterMembersInjector, new VideoListPresenter(managerProvider.get()));
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new VideoListPresenter_Factory(videoListPresenterMembersInjector, managerProvider);
  }
}
