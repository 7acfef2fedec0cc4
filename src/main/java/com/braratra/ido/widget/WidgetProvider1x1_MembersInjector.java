/*
 * Gives WidgetProvider1x1 its AppDataManager. Each injectMembers call asks the provider for a
 * value and passes it to injectAppDataManager, which assigns the package-visible field directly.
 * This must happen before onUpdate reads the database or registers its change listener.
 */
package com.braratra.ido.widget;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider1x1_MembersInjector implements MembersInjector<WidgetProvider1x1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1 instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider1x1 instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
