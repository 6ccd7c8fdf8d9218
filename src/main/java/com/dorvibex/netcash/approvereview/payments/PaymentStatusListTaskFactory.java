/*
 * Supplies PaymentStatusListTask instances to dependency injection. get() resolves the scheduler,
 * resource and operative-data providers, in that order, and passes them to createInstance.
 * createInstance calls the task's constructor, so each get() builds a new task.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentStatusListTaskFactory implements Provider {
    private final Provider<RequestScheduler> commandDispatcherProvider;

    private final Provider<ResourceProvider> stringResourcesProvider;

    private final Provider<ApproveReviewOperativeData> approveReviewDataProvider;

    /**
     * Only stores the providers; nothing is resolved until get(), and a null provider surfaces
     * there as a NullPointerException.
     */
    public PaymentStatusListTaskFactory(Provider<RequestScheduler> commandDispatcherProvider, Provider<ResourceProvider> stringResourcesProvider, Provider<ApproveReviewOperativeData> approveReviewDataProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.approveReviewDataProvider = approveReviewDataProvider;
    }

    public static PaymentStatusListTaskFactory create(Provider<RequestScheduler> commandDispatcherProvider, Provider<ResourceProvider> stringResourcesProvider, Provider<ApproveReviewOperativeData> approveReviewDataProvider) {
        return new PaymentStatusListTaskFactory(commandDispatcherProvider, stringResourcesProvider, approveReviewDataProvider);
    }

    /**
     * Bypasses the providers; the caller decides whether the arguments are shared between tasks.
     */
    public static PaymentStatusListTask createInstance(RequestScheduler commandDispatcher, ResourceProvider stringResources, ApproveReviewOperativeData approveReviewData) {
        return new PaymentStatusListTask(commandDispatcher, stringResources, approveReviewData);
    }

    @Override
    public PaymentStatusListTask get() {
        // If one provider throws, the later ones are not called and no task is built.
        return PaymentStatusListTaskFactory.createInstance(this.commandDispatcherProvider.get(), this.stringResourcesProvider.get(), this.approveReviewDataProvider.get());
    }
}
