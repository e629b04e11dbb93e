/*
 * Supplies HomeMainFragment's presenter through Dagger members injection: create wraps a Provider
 * of HomePresenter, and injectMembers passes it to BaseFragment_MembersInjector.injectMPresenter
 * for the given instance.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeMainFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeMainFragment> create(Provider<HomePresenter> mPresenterProvider) {
        return new HomeMainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeMainFragment instance) {
        // A null instance is rejected with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
