/*
 * Builds MyRecommendListPresenter objects for Dagger. Each get call pulls a DataManager from the
 * provider and constructs the presenter with it. It then runs the members injector on the result.
 * The static create method pairs a members injector with a DataManager provider and returns the
 * factory that uses them.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyRecommendListPresenter_Factory implements Factory<MyRecommendListPresenter> {

    private final MembersInjector<MyRecommendListPresenter> myRecommendListPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public MyRecommendListPresenter_Factory(
            MembersInjector<MyRecommendListPresenter> myRecommendListPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.myRecommendListPresenterMembersInjector = myRecommendListPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MyRecommendListPresenter get() {
        // The provider is asked once per get call. Member injection runs only after the
        // constructor has finished, so it works on a fully built object.
        MyRecommendListPresenter instance = new MyRecommendListPresenter(dataManagerProvider.get());
        MembersInjectors.injectMembers(myRecommendListPresenterMembersInjector, instance);
        return instance;
    }

    public static Factory<MyRecommendListPresenter> create(
            MembersInjector<MyRecommendListPresenter> myRecommendListPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new MyRecommendListPresenter_Factory(myRecommendListPresenterMembersInjector, dataManagerProvider);
    }
}
