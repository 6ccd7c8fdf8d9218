/*
 * Fetches the Party list for the configured period from CheckRepository, passes each party's name
 * bytes and id to FileUtils.writeFile, and posts the list as an EntityListResult. A
 * MappingException posts LoadErrorAction instead. setPeriod should be called first; otherwise
 * period stays 0.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportTask implements com.dorvibex.netcash.infrastructure.common.util.task.Task {
    private final com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository reportStore;
    private final app.file.FileUtils decryptor;
    private final com.dorvibex.netcash.scheduling.RequestScheduler bus;
    private int period;

    @Inject
    public ReportTask(com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository entityStore,
                      app.file.FileUtils decryptor,
                      com.dorvibex.netcash.scheduling.RequestScheduler bus
    ) {
        this.decryptor = decryptor;
        this.bus = bus;
        this.reportStore = entityStore;
    }

    public ReportTask setPeriod(int statementId) {
        this.period = statementId;
        return this;
    }

    @Override
    public void run() {
        try {
            // The int period is passed as its decimal string, so 7 becomes "7".
            List<com.dorvibex.netcash.domain.entities.report.Party> statements = reportStore.getAccountDetails(String.valueOf(period));
            List keys = new ArrayList<>();
            for (com.dorvibex.netcash.domain.entities.report.Party detail : statements) {
                // getBytes uses the platform default charset, so the bytes written depend on the
                // runtime's encoding.
                keys.add(decryptor.writeFile(detail.getName().getBytes(), detail.getId()));
            }
            bus.cancel(new EntityListResult(this, statements));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            bus.cancel(new LoadErrorAction(this));
        }
    }

    @Override
    public int getId() {
        return 406;
    }
}
