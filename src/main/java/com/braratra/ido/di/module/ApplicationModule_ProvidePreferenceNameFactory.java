/*
 * Returns the preferences file name from the module's providePreferenceName, a constant from
 * AppConstants, checked by Preconditions.checkNotNull, which throws NullPointerException with the
 * message on null. The factory is a plain String factory, so which requests receive it depends on
 * the @PreferenceInfo qualifier where it is wired.
 */
package com.braratra.ido.di.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @PreferenceInfo preferences file name from ApplicationModule.providePreferenceName().
 */
public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  public static String providePreferenceName(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
