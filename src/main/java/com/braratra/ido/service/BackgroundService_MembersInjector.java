/*
 * Dagger members injector for BackgroundService: injectMembers takes an AppDataManager from the
 * provider and writes it into the service's package-private field through the static helper, which
 * component code can also call directly on an existing instance.
 */
package com.braratra.ido.service;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public BackgroundService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<BackgroundService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new BackgroundService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // The provider is asked on every injection, so scoping decides whether services share one data
    // manager.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(BackgroundService instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
