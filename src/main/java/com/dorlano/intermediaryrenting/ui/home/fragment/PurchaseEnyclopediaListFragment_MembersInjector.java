/*
 * Gives a PurchaseEnyclopediaListFragment its presenter through Dagger's MembersInjector contract.
 * The injector holds one Provider of PurchaseListPresenter, and create is a static factory for it.
 * injectMembers first rejects a null fragment and then passes the fragment and the provider on to
 * BaseFragment_MembersInjector.injectMPresenter, so the presenter is set at the level of the
 * shared base fragment.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.PurchaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseEnyclopediaListFragment_MembersInjector
    implements MembersInjector<PurchaseEnyclopediaListFragment> {
  /**
   * The only dependency source, fixed at construction; the same provider is used for every
   * fragment this injector receives.
   */
  private final Provider<PurchaseListPresenter> mPresenterProvider;

  public PurchaseEnyclopediaListFragment_MembersInjector(
      Provider<PurchaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseEnyclopediaListFragment> create(
      Provider<PurchaseListPresenter> mPresenterProvider) {
    return new PurchaseEnyclopediaListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseEnyclopediaListFragment instance) {
    // Fails fast with a clear message instead of failing later inside the base-fragment injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
