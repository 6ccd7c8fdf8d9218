/*
 * Supplies CheckInquiryMessageTask instances to dependency injection from four stored providers.
 * Every get resolves each provider and builds a new task, so the checks and type set through
 * withChecks stay with one instance.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

public final class CheckInquiryMessageTaskFactory implements Provider {
    private final Provider<RequestScheduler> taskQueueProvider;

    private final Provider<ResourceProvider> stringResourcesProvider;

    private final Provider<NumberFormatter> currencyFormatterProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    public CheckInquiryMessageTaskFactory(Provider<RequestScheduler> taskQueueProvider,
                                          Provider<ResourceProvider> stringResourcesProvider,
                                          Provider<NumberFormatter> currencyFormatterProvider,
                                          Provider<DateFormatter> dateFormatterProvider) {
        this.taskQueueProvider = taskQueueProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static CheckInquiryMessageTaskFactory create(Provider<RequestScheduler> taskQueueProvider,
                                                        Provider<ResourceProvider> stringResourcesProvider,
                                                        Provider<NumberFormatter> currencyFormatterProvider,
                                                        Provider<DateFormatter> dateFormatterProvider) {
        return new CheckInquiryMessageTaskFactory(taskQueueProvider, stringResourcesProvider,
                currencyFormatterProvider, dateFormatterProvider);
    }

    /**
     * Builds a task from values already resolved, skipping the providers.
     */
    public static CheckInquiryMessageTask newInstance(RequestScheduler taskQueue,
                                               ResourceProvider stringResources,
                                               NumberFormatter currencyFormatter,
                                               DateFormatter dateFormatter) {
        return new CheckInquiryMessageTask(taskQueue, stringResources, currencyFormatter, dateFormatter);
    }

    /**
     * Resolves all four providers on each call, so dependency sharing follows the providers'
     * scopes.
     */
    @Override
    public CheckInquiryMessageTask get() {
        return newInstance(taskQueueProvider.get(), stringResourcesProvider.get(),
                currencyFormatterProvider.get(), dateFormatterProvider.get());
    }
}
