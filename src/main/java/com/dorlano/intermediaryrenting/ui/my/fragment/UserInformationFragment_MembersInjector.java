/*
 * Injects a UserInformationFragment after construction: create wraps the presenter Provider, and
 * injectMembers hands the fragment and that Provider to
 * BaseFragment_MembersInjector.injectMPresenter. The presenter is therefore assigned through the
 * base-fragment injector and not by code in this class.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.setting.UserInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationFragment_MembersInjector implements MembersInjector<UserInformationFragment> {
	private final Provider<UserInfoDetailPresenter> mPresenterProvider;

	public UserInformationFragment_MembersInjector(
			Provider<UserInfoDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<UserInformationFragment> create(
			Provider<UserInfoDetailPresenter> mPresenterProvider) {
		return new UserInformationFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(UserInformationFragment instance) {
		// A null instance fails at once with NullPointerException, before the Provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector
				.injectMPresenter(instance, mPresenterProvider);
	}
}
