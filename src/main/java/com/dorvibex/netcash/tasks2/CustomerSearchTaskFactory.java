/*
 * Provider for CustomerSearchTask that keeps providers for the scheduler and the account
 * repository. Each get call draws one instance from each provider and builds a new task, so tasks
 * obtained from get never share query state.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class CustomerSearchTaskFactory implements Provider {
    private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler;

    private final Provider<com.dorvibex.netcash.account.repository.AccountRepository> accountRepository;

    public CustomerSearchTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.account.repository.AccountRepository> accountRepository) {
        this.scheduler = scheduler;
        this.accountRepository = accountRepository;
    }

    public static CustomerSearchTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.account.repository.AccountRepository> accountRepository) {
        return new CustomerSearchTaskFactory(scheduler, accountRepository);
    }

    /**
     * Builds a task from given instances and bypasses the providers; the new task's query starts
     * as set by its constructor.
     */
    public static CustomerSearchTask newCustomerSearchTask(com.dorvibex.netcash.scheduling.RequestScheduler requestScheduler, com.dorvibex.netcash.account.repository.AccountRepository accountRepository) {
        return new CustomerSearchTask(requestScheduler, accountRepository);
    }

    @Override
    public CustomerSearchTask get() {
        return newCustomerSearchTask(scheduler.get(), accountRepository.get());
    }
}
