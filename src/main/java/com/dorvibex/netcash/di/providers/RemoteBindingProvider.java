/*
 * Supplies a ReviewCallback whose concrete object is an ApproveReviewTask. get() resolves the task
 * from the injected provider and passes it to the static bindRemoteStoreInput. That method calls
 * SingletonBindingModule.bindRemoteStore and then returns the task as the callback interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.interactor.tasks.review.ApproveReviewTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteBindingProvider implements Provider<ReviewCallback> {
    private final SingletonBindingModule module;
    private final Provider<ApproveReviewTask> provider;

    public RemoteBindingProvider(SingletonBindingModule singletonBindingModule, Provider<ApproveReviewTask> provider2) {
        this.module = singletonBindingModule;
        this.provider = provider2;
    }

    public static RemoteBindingProvider create(SingletonBindingModule singletonBindingModule, Provider<ApproveReviewTask> provider2) {
        return new RemoteBindingProvider(singletonBindingModule, provider2);
    }

    @Override
    public ReviewCallback get() {
        return bindRemoteStoreInput(this.module, (ApproveReviewTask) this.provider.get());
    }

    public static ReviewCallback bindRemoteStoreInput(SingletonBindingModule singletonBindingModule, ApproveReviewTask approveReviewTask) {
        // bindRemoteStore, shown in SingletonBindingModule, returns its argument unchanged, so
        // returning the task gives the same object the module call yields.
        singletonBindingModule.bindRemoteStore(approveReviewTask);
        // A null task throws here with this message instead of being handed out.
        return (ReviewCallback) Preconditions.checkNotNull(approveReviewTask, "Cannot return null from a non-@Nullable @Provides method");
    }
}
