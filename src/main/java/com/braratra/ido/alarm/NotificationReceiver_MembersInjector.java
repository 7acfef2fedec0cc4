/*
 * Fills NotificationReceiver's appDataManager through Dagger's MembersInjector contract. create
 * wraps a Provider, and injectMembers takes one AppDataManager from it on each call and passes it
 * to the static injectAppDataManager. The receiver triggers this through the application component
 * before reading any settings.
 */
package com.braratra.ido.alarm;

import com.braratra.ido.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
    private final Provider<AppDataManager> appDataManagerProvider;

    public NotificationReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
        this.appDataManagerProvider = appDataManagerProvider;
    }

    public static MembersInjector<NotificationReceiver> create(
            Provider<AppDataManager> appDataManagerProvider) {
        return new NotificationReceiver_MembersInjector(appDataManagerProvider);
    }

    @Override
    public void injectMembers(NotificationReceiver instance) {
        injectAppDataManager(instance, appDataManagerProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works because this class is in the
     * receiver's package.
     */
    public static void injectAppDataManager(NotificationReceiver instance, AppDataManager appDataManager) {
        instance.appDataManager = appDataManager;
    }
}
