/*
 * Supplies FetchPaymentsTask for injection by wrapping providers of the scheduler and the
 * ViewState. Each get call asks both providers for a value and builds a new task through
 * newInstance. It passes the scheduler first and the ViewState second, which is the order the
 * task's constructor expects. The static create and newInstance let callers build a factory, or
 * build a task from dependencies they already hold.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class FetchPaymentsTaskFactory implements Provider<FetchPaymentsTask> {
    private final Provider<RequestScheduler> busProvider;
    private final Provider<ViewState> repositoryProvider;

    public FetchPaymentsTaskFactory(Provider<RequestScheduler> busProvider,
                                    Provider<ViewState> repositoryProvider) {
        this.busProvider = busProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FetchPaymentsTask get() {
        return newInstance(busProvider.get(), repositoryProvider.get());
    }

    public static FetchPaymentsTaskFactory create(Provider<RequestScheduler> busProvider, Provider<ViewState> repositoryProvider) {
        return new FetchPaymentsTaskFactory(busProvider, repositoryProvider);
    }

    public static FetchPaymentsTask newInstance(RequestScheduler bus, ViewState paymentRepository) {
        return new FetchPaymentsTask(bus, paymentRepository);
    }
}
