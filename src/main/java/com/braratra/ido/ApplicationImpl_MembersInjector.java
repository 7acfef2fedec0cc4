/*
 * Copies values from two providers into ApplicationImpl's injected fields. The component builds
 * this injector through create and calls injectMembers. The static inject methods do the actual
 * assignment, so they can also be called without an instance of this class.
 */
package com.braratra.ido;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

/**
 * Dagger members injector for ApplicationImpl. It writes the fields directly, so they must stay
 * non-private.
 */
public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDataManager> mDataManagerProvider;

  public ApplicationImpl_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationImpl instance) {
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMCalligraphyConfig(ApplicationImpl instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectMDataManager(ApplicationImpl instance, AppDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
