/*
 * Supplies SettingPresenter objects for Dagger. get builds a presenter from the DataManager that
 * the provider returns, applies the members injector to it and hands it back. create only stores
 * the injector and the provider in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {

    private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

    private final Provider<DataManager> managerProvider;

    public SettingPresenter_Factory(MembersInjector<SettingPresenter> settingPresenterMembersInjector, Provider<DataManager> managerProvider) {
        this.settingPresenterMembersInjector = settingPresenterMembersInjector;
        this.managerProvider = managerProvider;
    }

    @Override
    public SettingPresenter get() {
        // The presenter is built and injected anew on every get call, so callers never share one
        // through this factory.
        SettingPresenter settingPresenter = new SettingPresenter(managerProvider.get());
        MembersInjectors.injectMembers(settingPresenterMembersInjector, settingPresenter);
        return settingPresenter;
    }

    public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> settingPresenterMembersInjector, Provider<DataManager> managerProvider) {
        return new SettingPresenter_Factory(settingPresenterMembersInjector, managerProvider);
    }
}
