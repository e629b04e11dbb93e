/*
 * Dagger member injector for the detail fragment: it holds a presenter provider and, on
 * injectMembers, hands it to the base fragment's injector so that the fragment's mPresenter field
 * is set.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondHandHousingDetailFragment_MembersInjector implements MembersInjector<SecondHandHousingDetailFragment> {
  private final Provider<SecondHandHousingDetailPresenter> mPresenterProvider;

  public SecondHandHousingDetailFragment_MembersInjector(Provider<SecondHandHousingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, wrapping the given provider.
   */
  public static MembersInjector<SecondHandHousingDetailFragment> create(Provider<SecondHandHousingDetailPresenter> mPresenterProvider) {
    return new SecondHandHousingDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondHandHousingDetailFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseFragment, so the base class's injector sets it from the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
