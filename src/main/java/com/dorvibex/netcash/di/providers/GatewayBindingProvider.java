/*
 * Supplies a ResetPasswordRequest whose concrete object is a ResetPasswordTask. get() resolves the
 * task from the injected provider and passes it to the static bindSessionGatewayInput. That method
 * calls SingletonBindingModule.bindSessionGateway and then returns the task itself as the request
 * interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.ResetPasswordTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayBindingProvider implements Provider<ResetPasswordRequest> {
    private final SingletonBindingModule module;
    private final Provider<ResetPasswordTask> provider;

    public GatewayBindingProvider(SingletonBindingModule singletonBindingModule, Provider<ResetPasswordTask> provider2) {
        this.module = singletonBindingModule;
        this.provider = provider2;
    }

    public static GatewayBindingProvider create(SingletonBindingModule singletonBindingModule, Provider<ResetPasswordTask> provider2) {
        return new GatewayBindingProvider(singletonBindingModule, provider2);
    }

    @Override
    public ResetPasswordRequest get() {
        return bindSessionGatewayInput(this.module, (ResetPasswordTask) this.provider.get());
    }

    /**
     * Throws NullPointerException with the message below if the task is null; otherwise the task
     * is returned as is.
     */
    public static ResetPasswordRequest bindSessionGatewayInput(SingletonBindingModule singletonBindingModule, ResetPasswordTask resetPasswordTask) {
        // bindSessionGateway, as shown in SingletonBindingModule, returns its argument unchanged,
        // so returning the task directly yields the same object.
        singletonBindingModule.bindSessionGateway(resetPasswordTask);
        return (ResetPasswordRequest) Preconditions.checkNotNull(resetPasswordTask, "Cannot return null from a non-@Nullable @Provides method");
    }
}
