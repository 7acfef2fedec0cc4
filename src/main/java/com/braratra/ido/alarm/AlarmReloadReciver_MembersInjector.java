/*
 * Fills AlarmReloadReciver's appDataManager through Dagger's MembersInjector contract. create
 * wraps a Provider, and injectMembers takes one AppDataManager from it per call and passes it to
 * the static injectAppDataManager. The receiver calls this through the application component at
 * the start of onReceive.
 */
package com.braratra.ido.alarm;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReloadReciver_MembersInjector implements MembersInjector<AlarmReloadReciver> {
    private final Provider<AppDataManager> appDataManagerProvider;

    public AlarmReloadReciver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
        this.appDataManagerProvider = appDataManagerProvider;
    }

    public static MembersInjector<AlarmReloadReciver> create(
            Provider<AppDataManager> appDataManagerProvider) {
        return new AlarmReloadReciver_MembersInjector(appDataManagerProvider);
    }

    @Override
    public void injectMembers(AlarmReloadReciver instance) {
        injectAppDataManager(instance, appDataManagerProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is possible because this class is in the
     * same package.
     */
    public static void injectAppDataManager(AlarmReloadReciver instance, AppDataManager appDataManager) {
        instance.appDataManager = appDataManager;
    }
}
