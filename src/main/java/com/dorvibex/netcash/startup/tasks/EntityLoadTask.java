/*
 * Reads the note of the stored version configuration and posts it in an EntityResult through the
 * scheduler, without changing the preferences.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;

import javax.inject.Inject;

public class EntityLoadTask implements EntityTask {

    private final RequestScheduler dispatcher;
    private final LegalTermsPreferences store;

    @Inject
    public EntityLoadTask(RequestScheduler dispatcher, LegalTermsPreferences store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public void run() {

        // If getVersionConfiguration() returns null, a result with a null note is posted.
        VersionInfo.DatedNote model = store.getVersionConfiguration() == null
                ? null : store.getVersionConfiguration().getNote();
        // Posted whether or not a note was found, so a receiver cannot tell a missing
        // configuration from a missing note.
        dispatcher.cancel(new EntityResult(this, model));
    }

    @Override
    public int getId() {
        // Returns the same id, 496, as PortalCheckTask and VersionConfigTask.
        return 496;
    }
}
