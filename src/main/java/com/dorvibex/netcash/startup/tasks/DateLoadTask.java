/*
 * Reads the stored version configuration, records the date of its note as the last legal terms
 * date, and posts that date in a DatedTask through the scheduler.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;

import java.util.Date;

import javax.inject.Inject;

public class DateLoadTask implements TokenTask {

    private final RequestScheduler dispatcher;
    private LegalTermsPreferences store;

    @Inject
    public DateLoadTask(RequestScheduler dispatcher, LegalTermsPreferences store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public void run() {

        VersionInfo model = store.getVersionConfiguration();
        // Stays null if no configuration or note is stored; the DatedTask then carries null and
        // the last legal terms date is not written.
        Date storeDate = null;
        if (model != null) {
            VersionInfo.DatedNote tos = model.getNote();

            if (tos != null) {

                storeDate = tos.getDate();
                store.setLastLegalTermsDate(storeDate);
            }
        }
        dispatcher.cancel(new DatedTask(this, storeDate));
    }

    @Override
    public int getId() {
        return 0;
    }
}
