/*
 * Supplies a PaymentResumeView that is the CustomContentTask drawn from the provider.
 * provideRequest passes the task to bindCustomContentTask, verifies it is non-null and returns it.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.approvereview.payments.CustomContentTask;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreRequestFactory implements Provider<PaymentResumeView> {
    private final CoreModule module;
    private final Provider<CustomContentTask> provider;

    public CoreRequestFactory(CoreModule module, Provider<CustomContentTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreRequestFactory create(CoreModule module, Provider<CustomContentTask> provider) {
        return new CoreRequestFactory(module, provider);
    }

    public static PaymentResumeView provideRequest(CoreModule module, CustomContentTask task) {
        module.bindCustomContentTask(task);
        // Returns the task itself, so callers of get() receive the provider's object, not a
        // wrapper. The cast throws ClassCastException if the task does not implement
        // PaymentResumeView.
        return (PaymentResumeView) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentResumeView get() {
        return provideRequest(module, provider.get());
    }
}
