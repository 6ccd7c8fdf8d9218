/*
 * Provider that builds a ReportTask from a check repository, file utilities and a request
 * scheduler. The constructor and create only store the three providers. Each get call asks every
 * stored provider for an instance and passes them to newReportTask, so each call returns a new
 * ReportTask.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class AccountTaskFactory implements Provider {
    private final Provider<com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository> checkRepository;

    private final Provider<app.file.FileUtils> fileUtils;

    private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler;

    public AccountTaskFactory(Provider<com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository> checkRepository,
            Provider<app.file.FileUtils> fileUtils, Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler) {
        this.checkRepository = checkRepository;
        this.fileUtils = fileUtils;
        this.scheduler = scheduler;
    }

    public static AccountTaskFactory create(Provider<com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository> arg0,
            Provider<app.file.FileUtils> arg1, Provider<com.dorvibex.netcash.scheduling.RequestScheduler> arg2) {
        return new AccountTaskFactory(arg0, arg1, arg2);
    }

    /**
     * Builds a ReportTask straight from instances the caller already holds, without going through
     * the providers.
     */
    public static ReportTask newReportTask(com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository checkRepository,
            app.file.FileUtils fileUtils, com.dorvibex.netcash.scheduling.RequestScheduler scheduler) {
        return new ReportTask(checkRepository, fileUtils, scheduler);
    }

    @Override
    public ReportTask get() {
        // The providers are read here, when get is called, not when the factory is built.
        return newReportTask(checkRepository.get(), fileUtils.get(), scheduler.get());
    }
}
