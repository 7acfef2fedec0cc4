/*
 * Dagger factory that binds RealmHelper. get() takes an AppRealmHelper from its provider and hands
 * it to ApplicationModule.provideRealmHelper, which decides what is returned for the interface. A
 * null result is rejected.
 */
package com.braratra.ido.di.module;

import com.braratra.ido.data.realm.AppRealmHelper;
import com.braratra.ido.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    // The provider is resolved on every call and this class keeps no instance, so any sharing
    // comes from the provider's scoping.
    return provideRealmHelper(module, appRealmHelperProvider.get());
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  public static RealmHelper provideRealmHelper(ApplicationModule instance,
      AppRealmHelper appRealmHelper) {
    // Throws NullPointerException with the message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideRealmHelper(appRealmHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
