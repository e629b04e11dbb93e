/*
 * Creates UserInfoDetailPresenter objects for Dagger. get takes a DataManager from the provider
 * and builds the presenter with it. It then lets the members injector set injected fields on that
 * presenter. The static create method wraps the injector and the provider in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoDetailPresenter_Factory implements Factory<UserInfoDetailPresenter> {

    private final MembersInjector<UserInfoDetailPresenter> userInfoDetailPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public UserInfoDetailPresenter_Factory(
            MembersInjector<UserInfoDetailPresenter> userInfoDetailPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.userInfoDetailPresenterMembersInjector = userInfoDetailPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UserInfoDetailPresenter get() {
        // The presenter's constructor already calls getLoginAccountType on this DataManager, so
        // the DataManager must be able to answer that when get runs.
        UserInfoDetailPresenter instance = new UserInfoDetailPresenter(dataManagerProvider.get());
        MembersInjectors.injectMembers(userInfoDetailPresenterMembersInjector, instance);
        return instance;
    }

    public static Factory<UserInfoDetailPresenter> create(
            MembersInjector<UserInfoDetailPresenter> userInfoDetailPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new UserInfoDetailPresenter_Factory(userInfoDetailPresenterMembersInjector, dataManagerProvider);
    }
}
