/*
 * Gives a RentHandHousingDetailFragment its presenter through Dagger's MembersInjector contract.
 * The injector holds one Provider of RentHandHousingDetailPresenter, and create is a static
 * factory for it. injectMembers rejects a null fragment and then passes the fragment and the
 * provider on to BaseFragment_MembersInjector.injectMPresenter, so the presenter is set at the
 * level of the shared base fragment.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.RentHandHousingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentHandHousingDetailFragment_MembersInjector
    implements MembersInjector<RentHandHousingDetailFragment> {
  private final Provider<RentHandHousingDetailPresenter> mPresenterProvider;

  public RentHandHousingDetailFragment_MembersInjector(
      Provider<RentHandHousingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentHandHousingDetailFragment> create(
      Provider<RentHandHousingDetailPresenter> mPresenterProvider) {
    return new RentHandHousingDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentHandHousingDetailFragment instance) {
    // Fails fast with a clear message for a null target, before anything is passed to the
    // base-fragment injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
