/*
 * Supplies Dagger with app-wide objects: the Application (also as the @ApplicationContext
 * Context), the preferences file name, interfaces bound to their App* implementations, and a
 * network chain in which an OkHttpClient carrying NetworkInterceptor feeds Retrofit, which then
 * implements ApiHelper. @Singleton bindings are built once per component that uses this module.
 * The unscoped ones run again on each request.
 */
package com.braratra.ido.di.module;

import android.app.Application;
import android.content.Context;

import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.network.ApiEndPoint;
import com.braratra.ido.data.network.ApiHelper;
import com.braratra.ido.data.network.NetworkInterceptor;
import com.braratra.ido.data.prefs.AppPreferencesHelper;
import com.braratra.ido.data.prefs.PreferencesHelper;
import com.braratra.ido.data.realm.AppRealmHelper;
import com.braratra.ido.data.realm.RealmHelper;
import com.braratra.ido.di.ApplicationContext;
import com.braratra.ido.di.DomainInfo;
import com.braratra.ido.di.PreferenceInfo;
import com.braratra.ido.di.WebDomainInfo;
import com.braratra.ido.utils.AppConstants;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.R;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings: the application, preferences, the network stack and the Realm-backed
 * data manager.
 */
@Module
public class ApplicationModule {
    /**
     * Java system property that points the app at another weather proxy (a server on this
     * machine, say); without it the maker's address is used.
     */
    public static final String WEB_DOMAIN_PROPERTY = "ido.webDomain";

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    @Singleton
    Gson providerGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        // Calls provideWebDomainInfo() directly instead of taking it as an injected parameter. The
        // system property is therefore read once, when this singleton client is first built, and
        // changing the property later never reaches the interceptor.
        return new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor(provideWebDomainInfo()))
                .build();
    }

    @Provides
    @DomainInfo
    String provideDomainInfo() {
        // Retrofit.Builder.baseUrl throws unless the URL's path ends in '/', so this constant must
        // keep that form.
        return ApiEndPoint.BASE_ACCUWEATHER;
    }

    @Provides
    @WebDomainInfo
    String provideWebDomainInfo() {
        // Being unscoped, each injection of @WebDomainInfo reads the property again. When the
        // property is unset, the literal default is returned.
        return System.getProperty(WEB_DOMAIN_PROPERTY, "https://app.sample-service.example");
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, @DomainInfo String domain) {
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // Retrofit.create accepts only an interface. Every ApiHelper method must carry Retrofit
        // annotations and return a type that the Gson converter and the RxJava2 adapter can
        // handle.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        // Like the preferences and Realm bindings above, this only narrows the injected
        // implementation to its interface, so AppDataManager must itself be obtainable from the
        // graph.
        return appDataManager;
    }
}
