/*
 * Builds MyPresenter objects for Dagger. Each get call takes a DataManager from the provider and
 * passes it to the constructor. The members injector then sets any injected fields on the new
 * object before it is returned. The static create method only wraps the two collaborators in a new
 * factory.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {

    private final MembersInjector<MyPresenter> myPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public MyPresenter_Factory(
            MembersInjector<MyPresenter> myPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.myPresenterMembersInjector = myPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MyPresenter get() {
        // A fresh presenter is built on every call, and the factory holds no instance between
        // calls.
        MyPresenter instance = new MyPresenter(dataManagerProvider.get());
        MembersInjectors.injectMembers(myPresenterMembersInjector, instance);
        return instance;
    }

    public static Factory<MyPresenter> create(
            MembersInjector<MyPresenter> myPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new MyPresenter_Factory(myPresenterMembersInjector, dataManagerProvider);
    }
}
