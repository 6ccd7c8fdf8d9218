/*
 * Supplies a BatchRequestBuilder that is the TransferTask obtained from the provider. Each get()
 * fetches a task, passes it to bindTransferTask, then returns it after a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.TransferTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreDocumentFactory implements Provider<BatchRequestBuilder> {
    private final CoreModule module;
    private final Provider<TransferTask> provider;

    public CoreDocumentFactory(CoreModule module, Provider<TransferTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreDocumentFactory create(CoreModule module, Provider<TransferTask> provider) {
        return new CoreDocumentFactory(module, provider);
    }

    public static BatchRequestBuilder provideDocument(CoreModule module, TransferTask task) {
        module.bindTransferTask(task);
        // The task object is returned as is; the cast throws ClassCastException if its runtime
        // class does not implement BatchRequestBuilder.
        return (BatchRequestBuilder) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BatchRequestBuilder get() {
        return provideDocument(module, provider.get());
    }
}
