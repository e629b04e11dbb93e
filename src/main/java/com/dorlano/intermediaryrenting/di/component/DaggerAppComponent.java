/*
 * Dagger's implementation of AppComponent. The Builder requires an AppModule and defaults the
 * HttpModule, then initialize wires providers in dependency order. The chain runs from the OkHttp
 * builder to the client, from the client and Retrofit builder to Retrofit, from Retrofit to Api
 * and RetrofitHelper, and from the HTTP, DB and preferences helpers into DataManager. Most
 * providers are wrapped in DoubleCheck, so each yields one shared instance per component. The
 * three helper getters are the exception and build fresh objects on every call.
 */
package com.dorlano.intermediaryrenting.di.component;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.di.module.AppModule;
import com.dorlano.intermediaryrenting.di.module.AppModule_ProvideApplicationContextFactory;
import com.dorlano.intermediaryrenting.di.module.AppModule_ProvideDBHelperFactory;
import com.dorlano.intermediaryrenting.di.module.AppModule_ProvideDataManagerFactory;
import com.dorlano.intermediaryrenting.di.module.AppModule_ProvideHttpHelperFactory;
import com.dorlano.intermediaryrenting.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.dorlano.intermediaryrenting.di.module.HttpModule;
import com.dorlano.intermediaryrenting.di.module.HttpModule_ProvideApiRetrofitFactory;
import com.dorlano.intermediaryrenting.di.module.HttpModule_ProvideApiServiceFactory;
import com.dorlano.intermediaryrenting.di.module.HttpModule_ProvideClientFactory;
import com.dorlano.intermediaryrenting.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.dorlano.intermediaryrenting.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.db.DBHelper;
import com.dorlano.intermediaryrenting.model.db.RealmHelper;
import com.dorlano.intermediaryrenting.model.db.RealmHelper_Factory;
import com.dorlano.intermediaryrenting.model.http.HttpHelper;
import com.dorlano.intermediaryrenting.model.http.RetrofitHelper;
import com.dorlano.intermediaryrenting.model.http.RetrofitHelper_Factory;
import com.dorlano.intermediaryrenting.model.http.api.Api;
import com.dorlano.intermediaryrenting.model.prefs.ImplPreferencesHelper;
import com.dorlano.intermediaryrenting.model.prefs.ImplPreferencesHelper_Factory;
import com.dorlano.intermediaryrenting.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field is assigned once in initialize and only read afterwards.
     */
    private Provider<App> provideApplicationContextProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
    private Provider<OkHttpClient> provideClientProvider;
    private Provider<Retrofit> provideApiRetrofitProvider;
    private Provider<Api> provideApiServiceProvider;
    private Provider<RetrofitHelper> retrofitHelperProvider;
    private Provider<HttpHelper> provideHttpHelperProvider;
    private Provider<DBHelper> provideDBHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<DataManager> provideDataManagerProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created from providers assigned on earlier lines, so moving a line above
     * its inputs would hand a null provider to its factory.
     */
    private void initialize(final Builder builder) {
        this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
        this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
        // The client depends only on the OkHttp builder provider, so the builder is created the
        // first time the client is requested.
        this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
        this.provideApiRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideApiRetrofitFactory.create(builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
        this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideApiRetrofitProvider));
        // This provider is not wrapped in DoubleCheck, so each get builds a new RetrofitHelper.
        // Only the HttpHelper made from it on the next line is cached.
        this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideApiServiceProvider);
        this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
        // The RealmHelper and ImplPreferencesHelper factories are unscoped themselves. Caching
        // comes from the DoubleCheck around the AppModule methods that receive them.
        this.provideDBHelperProvider = DoubleCheck.provider(AppModule_ProvideDBHelperFactory.create(builder.appModule, RealmHelper_Factory.create()));
        this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, ImplPreferencesHelper_Factory.create()));
        // Example: the first getDataManager call resolves HttpHelper, then RetrofitHelper, Api,
        // Retrofit and OkHttpClient in turn, plus the DB and preferences helpers. Each cached
        // provider builds its object once, and later calls return the same DataManager.
        this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider, provideDBHelperProvider, providePreferencesHelperProvider));
    }

    @Override
    public App getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    @Override
    public RetrofitHelper retrofitHelper() {
        // A new RetrofitHelper is built on every call, sharing the cached Api. It is a different
        // object from the one handed to AppModule's HttpHelper provider.
        return new RetrofitHelper(provideApiServiceProvider.get());
    }

    @Override
    public RealmHelper realmHelper() {
        // A new RealmHelper is built on every call, separate from the DB helper cached for
        // DataManager.
        return new RealmHelper();
    }

    @Override
    public ImplPreferencesHelper preferencesHelper() {
        // A new instance is built on every call, separate from the preferences helper cached for
        // DataManager.
        return new ImplPreferencesHelper();
    }

    public static final class Builder {
        private AppModule appModule;
        private HttpModule httpModule;

        private Builder() {
        }

        public AppComponent build() {
            // AppModule must be supplied explicitly, whereas a missing HttpModule is replaced by a
            // new default instance on the next lines.
            if (appModule == null) {
                throw new IllegalStateException(com.dorlano.intermediaryrenting.di.module.AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull rejects null in the setter itself, so build's null check only catches a
            // setter that was never called.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }
    }
}
