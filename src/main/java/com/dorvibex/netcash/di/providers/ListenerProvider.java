/*
 * Supplies a NotificationPoster implemented by AndroidNotificationPoster. get() resolves the
 * Android poster from the injected provider and forwards it to the static provideListener. That
 * method calls AppModule.provideSessionStore with the poster and then returns the poster itself as
 * the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.notification.AndroidNotificationPoster;
import com.dorvibex.netcash.notification.NotificationPoster;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenerProvider implements Provider<NotificationPoster> {
    private final AppModule module;
    private final Provider<AndroidNotificationPoster> provider;

    public ListenerProvider(AppModule appModule2, Provider<AndroidNotificationPoster> provider2) {
        this.module = appModule2;
        this.provider = provider2;
    }

    public static ListenerProvider create(AppModule module2, Provider<AndroidNotificationPoster> provider2) {
        return new ListenerProvider(module2, provider2);
    }

    @Override
    public NotificationPoster get() {
        // No instance is cached, so each get() asks the injected provider again.
        return provideListener(this.module, (AndroidNotificationPoster) this.provider.get());
    }

    public static NotificationPoster provideListener(AppModule appModule2, AndroidNotificationPoster androidNotificationPoster) {
        appModule2.provideSessionStore(androidNotificationPoster);
        // The returned object is the argument rather than the module call's return value, and a
        // null argument throws here.
        return (NotificationPoster) Preconditions.checkNotNull(androidNotificationPoster, "Cannot return null from a non-@Nullable @Provides method");
    }
}
