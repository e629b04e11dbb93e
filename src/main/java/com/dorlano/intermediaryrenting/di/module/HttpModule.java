/*
 * Builds the network stack as a chain: new Retrofit and OkHttp builders, a client with a token
 * interceptor and fixed timeouts, a Retrofit on that client with Gson conversion and RxJava 2 call
 * adapting, and from it the Api interface. All five are @Singleton, so one client and its
 * interceptor serve every call.
 */
package com.dorlano.intermediaryrenting.di.module;

import android.content.SharedPreferences;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.app.Constants;
import com.dorlano.intermediaryrenting.model.http.api.Api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * Header that carries the login token saved under Constants.TOKEN; the homeToken/* and
     * getInfo calls take no other proof of login.
     */
    public static final String TOKEN_HEADER = "token";

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The token is read from the preferences on each request, so saving or removing it takes
        // effect on the next call without a new client.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Guards against a missing App instance. With no instance, no preferences or no
                // saved token, the request goes out unchanged.
                SharedPreferences sp = App.getInstance() == null ? null : App.getInstance().getSp();
                String token = sp == null ? null : sp.getString(Constants.TOKEN, null);
                // An empty string counts as no token. header replaces any token header the request
                // already carried rather than adding a second one.
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header(TOKEN_HEADER, token).build();
                }
                return chain.proceed(request);
            }
        });
        // Example: a request waits up to 10 seconds to connect, then up to 20 seconds between
        // reads and between writes before failing.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit provideApiRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // A set api.host system property overrides Api.HOST. Retrofit rejects a base URL whose
        // path does not end with a slash.
        return builder
                .baseUrl(System.getProperty("api.host", Api.HOST))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Api provideApiService(Retrofit retrofit) {
        // create returns a proxy whose methods turn Api's annotations into calls on this Retrofit.
        return retrofit.create(Api.class);
    }
}
