package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A Dagger factory for ScAndLiuLangjiluListPresenter. Each get() takes a DataManager from the
 * provider, constructs a new presenter with it, and runs the members injector on the result before
 * returning it. There is no caching here, so two get() calls give two different presenters.
 */
public final class ScAndLiuLangjiluListPresenter_Factory implements Factory<ScAndLiuLangjiluListPresenter> {
  /**
   * Applies member injection to each new presenter.
   */
  private final MembersInjector<ScAndLiuLangjiluListPresenter> scAndLiuLangjiluListPresenterMembersInjector;

  /**
   * Supplies the constructor argument on every get().
   */
  private final Provider<DataManager> managerProvider;

  public ScAndLiuLangjiluListPresenter_Factory(
      MembersInjector<ScAndLiuLangjiluListPresenter> scAndLiuLangjiluListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.scAndLiuLangjiluListPresenterMembersInjector = scAndLiuLangjiluListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public ScAndLiuLangjiluListPresenter get() {
    return MembersInjectors.injectMembers(
        scAndLiuLangjiluListPresenterMembersInjector, new ScAndLiuLangjiluListPresenter(managerProvider.get()));
  }

  /**
   * A static factory method that only forwards its arguments.
   */
  public static Factory<ScAndLiuLangjiluListPresenter> create(
      MembersInjector<ScAndLiuLangjiluListPresenter> scAndLiuLangjiluListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new ScAndLiuLangjiluListPresenter_Factory(scAndLiuLangjiluListPresenterMembersInjector, managerProvider);
  }
}
