/*
 * Dagger members injector for AboutMeFragment. It holds a provider of AboutMePresenter, and each
 * injectMembers call hands that provider to BaseFragment_MembersInjector.injectMPresenter, which
 * fills the presenter field declared in the base class. create is a static factory that does the
 * same as the constructor.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.AboutMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutMeFragment_MembersInjector implements MembersInjector<AboutMeFragment> {
  private final Provider<AboutMePresenter> mPresenterProvider;

  public AboutMeFragment_MembersInjector(Provider<AboutMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutMeFragment> create(
      Provider<AboutMePresenter> mPresenterProvider) {
    return new AboutMeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutMeFragment instance) {
    // Null is rejected before delegating, so the exception names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
