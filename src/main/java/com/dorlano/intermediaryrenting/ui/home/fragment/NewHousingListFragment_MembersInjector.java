/*
 * Injects NewHousingListFragment: it keeps a provider of NewHousingListPresenter and, in
 * injectMembers, rejects a null fragment with a NullPointerException. It then passes the provider
 * to BaseFragment_MembersInjector, which sets the fragment's presenter. The fragment reaches this
 * through getFragmentComponent().inject(this) in initInject.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.NewHousingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHousingListFragment_MembersInjector
    implements MembersInjector<NewHousingListFragment> {
  private final Provider<NewHousingListPresenter> mPresenterProvider;

  public NewHousingListFragment_MembersInjector(
      Provider<NewHousingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewHousingListFragment> create(
      Provider<NewHousingListPresenter> mPresenterProvider) {
    return new NewHousingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewHousingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set here; the fragment declares no injected fields of its
    // own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
