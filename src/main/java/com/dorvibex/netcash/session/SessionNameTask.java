package com.dorvibex.netcash.session;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

public class SessionNameTask implements StringSetterTask {
    private final SessionStore sessionStore;
    private final RequestScheduler eventBus;

    @Inject
    public SessionNameTask (SessionStore sessionStore,
                            RequestScheduler eventBus) {
        this.eventBus = eventBus;
        this.sessionStore = sessionStore;
    }

    /**
     * Writes straight to the store as the current language, so the change is visible before run is
     * called.
     */
    @Override
    public void setSessionName(String s) {
        sessionStore.setCurrentLanguage(s);
    }

    /**
     * Posts whatever value the store holds at the time run is called.
     */
    @Override
    public void run() {
        String name = sessionStore.getCurrentLanguage();

        eventBus.cancel(new NamedTask(this, name));
    }

    @Override
    public int getId() {
        return 802;
    }
}
