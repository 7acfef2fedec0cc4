/*
 * Wires the app's object graph through Dagger and hands shared objects to the application,
 * services, receivers and home-screen widgets. A Builder takes an ApplicationModule and constructs
 * the component, whose constructor builds every provider once in initialize. Providers wrapped in
 * DoubleCheck create their value on the first get() and return that same value on every later call
 * for this component instance. The unwrapped providers call the module again on every get(). Each
 * inject method copies a data manager, and for the application a Calligraphy config, into fields
 * of an object Android has already created.
 */
package com.braratra.ido.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.ApplicationImpl_MembersInjector;
import com.braratra.ido.alarm.AlarmReloadReciver;
import com.braratra.ido.alarm.AlarmReloadReciver_MembersInjector;
import com.braratra.ido.alarm.NotificationReceiver;
import com.braratra.ido.alarm.NotificationReceiver_MembersInjector;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.AppDataManager_Factory;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.network.ApiHelper;
import com.braratra.ido.data.prefs.AppPreferencesHelper;
import com.braratra.ido.data.prefs.AppPreferencesHelper_Factory;
import com.braratra.ido.data.prefs.PreferencesHelper;
import com.braratra.ido.data.realm.AppRealmHelper;
import com.braratra.ido.data.realm.AppRealmHelper_Factory;
import com.braratra.ido.data.realm.RealmHelper;
import com.braratra.ido.di.module.ApplicationModule;
import com.braratra.ido.di.module.ApplicationModule_ProvideApplicationFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideContextFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideDomainInfoFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideRealmHelperFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideRestRequestFactory;
import com.braratra.ido.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.braratra.ido.di.module.ApplicationModule_ProviderGsonFactory;
import com.braratra.ido.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import com.braratra.ido.service.BackgroundService;
import com.braratra.ido.service.BackgroundService_MembersInjector;
import com.braratra.ido.service.WeatherJob;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.service.WeatherService_MembersInjector;
import com.braratra.ido.widget.WidgetProvider1x1;
import com.braratra.ido.widget.WidgetProvider1x1_Black;
import com.braratra.ido.widget.WidgetProvider1x1_Black_MembersInjector;
import com.braratra.ido.widget.WidgetProvider1x1_MembersInjector;
import com.braratra.ido.widget.WidgetProvider4x1_1;
import com.braratra.ido.widget.WidgetProvider4x1_1_Black;
import com.braratra.ido.widget.WidgetProvider4x1_1_Black_MembersInjector;
import com.braratra.ido.widget.WidgetProvider4x1_1_MembersInjector;
import com.braratra.ido.widget.WidgetProvider4x1_2;
import com.braratra.ido.widget.WidgetProvider4x1_2_MembersInjector;
import com.braratra.ido.widget.WidgetProvider4x1_3;
import com.braratra.ido.widget.WidgetProvider4x1_3_Black;
import com.braratra.ido.widget.WidgetProvider4x1_3_Black_MembersInjector;
import com.braratra.ido.widget.WidgetProvider4x1_3_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger-style component: it holds one provider per binding, and each provider is a factory that
 * reads its dependencies from the providers passed to it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<OkHttpClient> providerOkhttpClientProvider;

  private Provider<String> provideDomainInfoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiHelper> provideRestRequestProvider;

  private Provider<AppRealmHelper> appRealmHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Kept after construction so that context() and application() can call the module directly
   * without going through a provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected a missing
   * module.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives the current value of the provider fields it
   * depends on. If a dependent were built above its dependency, it would capture a null field and
   * fail on its first get().
   */
  private void initialize(final ApplicationModule applicationModuleParam) {

    // DoubleCheck memoizes the config, so the application gets one config instance for the life of
    // this component.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                applicationModuleParam));

    // Not memoized, so every get() asks the module for its Context again; the preference name and
    // domain info providers below work the same way.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);

    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);

    // Built from the context and preference-name providers. DoubleCheck keeps one helper per
    // component, so the module's PreferencesHelper binding on the next statement wraps that single
    // helper.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(AppPreferencesHelper_Factory.create(
            provideContextProvider, providePreferenceNameProvider));

    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                applicationModuleParam, appPreferencesHelperProvider));

    this.providerGsonProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderGsonFactory.create(applicationModuleParam));

    this.providerOkhttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderOkhttpClientFactory.create(applicationModuleParam));

    this.provideDomainInfoProvider =
        ApplicationModule_ProvideDomainInfoFactory.create(applicationModuleParam);

    // Retrofit depends on three providers: Gson and OkHttpClient, which are memoized, and the
    // domain string, which is not. The domain is read only once, because this memoized provider
    // calls the module only on its first get().
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                applicationModuleParam,
                providerGsonProvider,
                providerOkhttpClientProvider,
                provideDomainInfoProvider));

    // The REST helper is built from the single Retrofit instance and is itself memoized, so all
    // API calls share one client stack.
    this.provideRestRequestProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestRequestFactory.create(
                applicationModuleParam, provideRetrofitProvider));

    // Needs only the context provider, so it can be built independently of the network chain
    // above.
    this.appRealmHelperProvider = 
        DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));

    this.provideRealmHelperProvider = 
          DoubleCheck.provider(ApplicationModule_ProvideRealmHelperFactory.create(applicationModuleParam, appRealmHelperProvider));

    // Joins the three earlier chains (preferences, REST, realm) plus the context. It must come
    // after all of them, because it captures their current field values.
    this.appDataManagerProvider = 
          DoubleCheck.provider(AppDataManager_Factory.create(
              provideContextProvider, 
              providePreferencesHelperProvider, 
              provideRestRequestProvider, 
              provideRealmHelperProvider));

    // Exposes the AppDataManager through the module's DataManager binding; getDataManager() reads
    // from here.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, 
              appDataManagerProvider));
  }

  /**
   * Each public inject overload delegates to a private helper that sets the target's injectable
   * fields.
   */
  @Override
  public void inject(ApplicationImpl application) {
    injectApplicationImpl(application);
  }

  @Override
  public void inject(WeatherService service) {
    injectWeatherService(service);
  }

  @Override
  public void inject(BackgroundService service) {
    injectBackgroundService(service);
  }

  @Override
  public Context context() {
    // Calls the module's provider method statically on each call rather than going through
    // provideContextProvider; neither path caches the result.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    // No provider field exists for Application, so every call asks the module directly.
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public void inject(WeatherJob job) {
  }

  @Override
  public DataManager getDataManager() {
    // The first call to this method, or the first call that reaches appDataManagerProvider,
    // triggers creation of the whole preferences, REST and realm chain.
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(NotificationReceiver receiver){
    injectNotificationReceiver(receiver);
  }

  @Override
  public void inject(WidgetProvider1x1 widget){
    injectWidgetProvider1x1(widget);
  }

  @Override
  public void inject(WidgetProvider4x1_1 widget){
    injectWidgetProvider4x1_1(widget);
  }

  @Override
  public void inject(WidgetProvider4x1_2 widget){
    injectWidgetProvider4x1_2(widget);
  }

  @Override
  public void inject(WidgetProvider4x1_3 widget){
    injectWidgetProvider4x1_3(widget);
  }

  @Override
  public void inject(WidgetProvider1x1_Black widget){
    injectWidgetProvider1x1_Black(widget);
  }

  @Override
  public void inject(WidgetProvider4x1_1_Black widget){
    injectWidgetProvider4x1_1_Black(widget);
  }

  @Override
  public void inject(WidgetProvider4x1_3_Black widget){
    injectWidgetProvider4x1_3_Black(widget);
  }

  @Override
  public void inject(AlarmReloadReciver reloadReciver){
    injectAlarmReloadReciver(reloadReciver);
  }

  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    // Field injection on an instance Android constructed. The config comes from the memoized
    // provider, so repeated injection sets the same config object.
    ApplicationImpl_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    
    // Uses the AppDataManager provider directly, which is the same memoized instance that
    // services, receivers and widgets receive.
    ApplicationImpl_MembersInjector.injectMDataManager(
        instance, appDataManagerProvider.get());

    return instance;
  }

  private WeatherService injectWeatherService(WeatherService instance) {
    // Every service, receiver and widget helper from here down follows one pattern: it sets only
    // the data manager and returns the same instance it was given.
    WeatherService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private BackgroundService injectBackgroundService(BackgroundService instance) {
    BackgroundService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
    NotificationReceiver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Each widget variant has its own MembersInjector class, but all of them receive the one
   * memoized AppDataManager.
   */
  private WidgetProvider1x1 injectWidgetProvider1x1(WidgetProvider1x1 instance) {
    WidgetProvider1x1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_1 injectWidgetProvider4x1_1(WidgetProvider4x1_1 instance) {
    WidgetProvider4x1_1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_2 injectWidgetProvider4x1_2(WidgetProvider4x1_2 instance) {
    WidgetProvider4x1_2_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3 injectWidgetProvider4x1_3(WidgetProvider4x1_3 instance) {
    WidgetProvider4x1_3_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider1x1_Black injectWidgetProvider1x1_Black(WidgetProvider1x1_Black instance) {
    WidgetProvider1x1_Black_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_1_Black injectWidgetProvider4x1_1_Black(WidgetProvider4x1_1_Black instance) {
    WidgetProvider4x1_1_Black_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3_Black injectWidgetProvider4x1_3_Black(WidgetProvider4x1_3_Black instance) {
    WidgetProvider4x1_3_Black_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * The receiver gets the shared data manager like the widgets above.
   */
  private AlarmReloadReciver injectAlarmReloadReciver(AlarmReloadReciver instance) {
    AlarmReloadReciver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Collects the single required module before the component can be constructed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
 
    private Builder() {
    }
 
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected with a NullPointerException here, so it never reaches build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
 
    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called, so the
      // constructor always receives a non-null module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
