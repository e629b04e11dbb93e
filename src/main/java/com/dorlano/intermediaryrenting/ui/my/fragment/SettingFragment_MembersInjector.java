/*
 * Fills a SettingFragment's presenter after the fragment is created. injectMembers hands the
 * fragment and the stored presenter provider to the base-fragment injector, which assigns the
 * presenter field.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment causes a NullPointerException, and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
