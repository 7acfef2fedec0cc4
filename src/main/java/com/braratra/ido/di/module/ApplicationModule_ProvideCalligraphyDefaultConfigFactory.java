/*
 * get() and the static method both call provideCalligraphyDefaultConfig and reject a null result
 * with NullPointerException through Preconditions.checkNotNull. The factory keeps no instance, so
 * each get() builds a new CalligraphyConfig, and whether one config is shared depends on whoever
 * holds this factory.
 */
package com.braratra.ido.di.module;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CalligraphyConfig from ApplicationModule.provideCalligraphyDefaultConfig().
 */
public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return provideCalligraphyDefaultConfig(module);
  }

  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
