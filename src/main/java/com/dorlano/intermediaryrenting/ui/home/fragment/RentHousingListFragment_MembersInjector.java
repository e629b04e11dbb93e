/*
 * Sets up dependency injection for the searchable list fragment by handing a presenter provider to
 * the base fragment's injection step. create is a static factory for the same object.
 * injectMembers rejects a null instance with a NullPointerException before delegating, so only a
 * real fragment reaches the base step.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentHousingListFragment_MembersInjector implements MembersInjector<RentHousingListFragment> {
  private final Provider<RentHousingListPresenter> mPresenterProvider;

  public RentHousingListFragment_MembersInjector(Provider<RentHousingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentHousingListFragment> create(Provider<RentHousingListPresenter> mPresenterProvider) {
    return new RentHousingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentHousingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
