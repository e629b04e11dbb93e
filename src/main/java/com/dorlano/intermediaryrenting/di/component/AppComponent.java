/*
 * Dagger component for application-wide singletons built from AppModule and HttpModule. It exposes
 * the application, DataManager and the storage helpers, and these provision methods are the only
 * bindings that dependent components such as FragmentComponent can see.
 */
package com.dorlano.intermediaryrenting.di.component;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.di.module.AppModule;
import com.dorlano.intermediaryrenting.di.module.HttpModule;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.db.RealmHelper;
import com.dorlano.intermediaryrenting.model.http.RetrofitHelper;
import com.dorlano.intermediaryrenting.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    RealmHelper realmHelper();

    ImplPreferencesHelper preferencesHelper();

}
