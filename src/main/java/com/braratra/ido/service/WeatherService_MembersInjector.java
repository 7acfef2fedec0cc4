/*
 * Performs Dagger member injection for WeatherService: injectMembers sets its appDataManager field
 * from the Provider given at creation.
 */
package com.braratra.ido.service;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherService_MembersInjector
    implements MembersInjector<WeatherService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WeatherService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WeatherService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    // Calls get() on each injection; whether every service gets the same instance depends on how
    // the Provider's binding is scoped.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WeatherService instance, AppDataManager appDataManager) {
    // Writes the field directly, so that field must stay non-private and in this package.
    instance.appDataManager = appDataManager;
  }
}
