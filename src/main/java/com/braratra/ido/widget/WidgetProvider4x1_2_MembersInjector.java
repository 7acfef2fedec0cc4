/*
 * Fills the appDataManager field of a WidgetProvider4x1_2 with a value from a Provider each time
 * injectMembers runs; the constructor and create only store that Provider.
 */
package com.braratra.ido.widget;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider4x1_2_MembersInjector implements MembersInjector<WidgetProvider4x1_2> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_2_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_2> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_2_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_2 instance) {
    // The Provider is asked again on every injection, so whether instances share one manager
    // depends on its binding.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider4x1_2 instance,
      AppDataManager appDataManager) {
    // Writes the package-private field directly, which needs this class in the same package.
    instance.appDataManager = appDataManager;
  }
}
