/*
 * Reads the current language and three boolean states from SessionStore each time run is called.
 * It wraps them in a FlagsTask whose source is this task and passes that event to the scheduler's
 * cancel method. Nothing is cached between runs, so each run reflects the store as it is at that
 * moment.
 */
package com.dorvibex.netcash.session;

import javax.inject.Inject;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

public class FlagsFetchTask implements EmptyBaseTask {

    private final DeviceListSource listRepository;
    private final RequestScheduler eventBus;
    private final DeviceIdentity deviceIdentity;
    private final SessionStore sessionStore;

    @Inject

    public FlagsFetchTask(DeviceListSource listRepository,
                         RequestScheduler eventBus,
                         DeviceIdentity deviceIdentity,
                         SessionStore sessionStore) {
        this.eventBus = eventBus;
        this.listRepository = listRepository;
        this.deviceIdentity = deviceIdentity;
        this.sessionStore = sessionStore;
    }


    @Override
    public void run() {
        // The store is read afresh on every run and no value is checked, so a null language goes
        // into the event as its token.
        String token = sessionStore.getCurrentLanguage();

        boolean isSecured = sessionStore.hasFingerprintSessionToken();

        boolean isEnabled = sessionStore.hasConsultativeSessionToken();

        boolean verified = sessionStore.hasLanguage();

        eventBus.cancel(new FlagsTask(this, isSecured, isEnabled, token, verified));
    }

    @Override
    public int getId() {
        return 801905343;
    }
}
