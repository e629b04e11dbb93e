/*
 * Supplies the application-wide objects. It returns the App given at construction and binds
 * HttpHelper, DBHelper and PreferencesHelper to the implementations passed in, which
 * provideDataManager then combines into one DataManager. Every provider is @Singleton, so within
 * one component all consumers share the same instances.
 */
package com.dorlano.intermediaryrenting.di.module;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.db.DBHelper;
import com.dorlano.intermediaryrenting.model.db.RealmHelper;
import com.dorlano.intermediaryrenting.model.http.HttpHelper;
import com.dorlano.intermediaryrenting.model.http.RetrofitHelper;
import com.dorlano.intermediaryrenting.model.prefs.ImplPreferencesHelper;
import com.dorlano.intermediaryrenting.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * Returned as is by provideApplicationContext. Because the module has no no-argument
     * constructor, it must be handed to the component when the component is built.
     */
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        // Built with new, so this DataManager's dependencies come only from these three
        // parameters.
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
