/*
 * Each get() obtains an AppPreferencesHelper from its provider and hands it to the module's
 * providePreferencesHelper, which returns it as the PreferencesHelper interface. A null result
 * throws NullPointerException from Preconditions.checkNotNull. The static method can be called
 * directly when an instance is already at hand. Only the module and the provider are stored, so
 * each get() repeats the provider call.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.data.prefs.AppPreferencesHelper;
import com.braratra.ido.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PreferencesHelper to what ApplicationModule.providePreferencesHelper returns for the injected
 * AppPreferencesHelper.
 */
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is called first, so a failure while building AppPreferencesHelper surfaces here
    // before the module is asked.
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
