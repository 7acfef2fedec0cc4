/*
 * Dagger members injector that sets the appDataManager field of WidgetProvider4x1_3 from a
 * Provider.
 */
package com.braratra.ido.widget;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider4x1_3_MembersInjector implements MembersInjector<WidgetProvider4x1_3> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_3_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_3> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_3_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_3 instance) {
    // Calls get() on every injection, so each instance receives whatever the provider returns at
    // that moment.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider4x1_3 instance,
      AppDataManager appDataManager) {
    // Assigns the field directly, so appDataManager must stay non-private.
    instance.appDataManager = appDataManager;
  }
}
