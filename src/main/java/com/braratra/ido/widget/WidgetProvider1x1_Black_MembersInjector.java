/*
 * Gives WidgetProvider1x1_Black its AppDataManager. injectMembers takes a value from the provider
 * on each call and assigns it to the provider's package-visible field through
 * injectAppDataManager. The widget's onUpdate relies on this having run before it touches the
 * database, since appDataManager is null until then.
 */
package com.braratra.ido.widget;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider1x1_Black_MembersInjector implements MembersInjector<WidgetProvider1x1_Black> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_Black_MembersInjector(
      Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1_Black> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_Black_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1_Black instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider1x1_Black instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
