/*
 * Sets the appDataManager field of a WidgetProvider4x1_1 from a Provider: create builds the
 * injector, and injectMembers takes one value from the provider and hands it to the static setter.
 */
package com.braratra.ido.widget;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider4x1_1_MembersInjector implements MembersInjector<WidgetProvider4x1_1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_1 instance) {
    // The provider is asked again on every call, so each injected instance gets whatever its
    // binding returns at that time.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider4x1_1 instance,
      AppDataManager appDataManager) {
    // Sets the field directly, which works only because it is package-private in the same package.
    instance.appDataManager = appDataManager;
  }
}
