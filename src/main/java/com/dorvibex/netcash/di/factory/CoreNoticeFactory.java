/*
 * get() asks the provider for a LoanPaymentCommand and runs it through provideNotice, which passes
 * it to the module and returns the same object as a ChainableCommand.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.ChainableCommand;
import com.dorvibex.netcash.payment.resume.LoanPaymentCommand;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves ChainableCommand as the LoanPaymentCommand instance, after it is registered with
 * CoreModule.
 */
public final class CoreNoticeFactory implements Provider<ChainableCommand> {
    private final CoreModule module;
    private final Provider<LoanPaymentCommand> provider;

    public CoreNoticeFactory(CoreModule module, Provider<LoanPaymentCommand> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreNoticeFactory create(CoreModule module, Provider<LoanPaymentCommand> provider) {
        return new CoreNoticeFactory(module, provider);
    }

    public static ChainableCommand provideNotice(CoreModule module, LoanPaymentCommand task) {
        // The command goes to bindPaymentResumeTask before the null check, so a null command
        // reaches the module first. This call's result is not used.
        module.bindPaymentResumeTask(task);
        return (ChainableCommand) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChainableCommand get() {
        return provideNotice(module, provider.get());
    }
}
