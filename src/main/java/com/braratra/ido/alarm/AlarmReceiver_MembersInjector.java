/*
 * Fills AlarmReceiver's appDataManager through Dagger's MembersInjector contract. create wraps a
 * Provider, and injectMembers takes one AppDataManager from it on each call and passes it to the
 * static injectAppDataManager, which writes the field.
 */
package com.braratra.ido.alarm;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
    private final Provider<AppDataManager> appDataManagerProvider;

    public AlarmReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
        this.appDataManagerProvider = appDataManagerProvider;
    }

    public static MembersInjector<AlarmReceiver> create(
            Provider<AppDataManager> appDataManagerProvider) {
        return new AlarmReceiver_MembersInjector(appDataManagerProvider);
    }

    @Override
    public void injectMembers(AlarmReceiver instance) {
        injectAppDataManager(instance, appDataManagerProvider.get());
    }

    /**
     * Writes the field without going through a Provider; this works because the field is
     * package-private and this class is in the same package.
     */
    public static void injectAppDataManager(AlarmReceiver instance, AppDataManager appDataManager) {
        instance.appDataManager = appDataManager;
    }
}
