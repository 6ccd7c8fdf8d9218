/*
 * Supplies a ScheduleTransferView that is the ScheduleTransferPresenter taken from the provider.
 * get() fetches the presenter, and provideOperationType passes it to bindScheduleTransferView and
 * then returns it after a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.payment.ScheduleTransferPresenter;
import com.dorvibex.netcash.operate.payment.ScheduleTransferView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationTypeFactory implements Provider<ScheduleTransferView> {
    private final ProviderModule module;
    private final Provider<ScheduleTransferPresenter> provider;

    public OperationTypeFactory(ProviderModule module, Provider<ScheduleTransferPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static OperationTypeFactory create(ProviderModule module, Provider<ScheduleTransferPresenter> provider) {
        return new OperationTypeFactory(module, provider);
    }

    public static ScheduleTransferView provideOperationType(ProviderModule module, ScheduleTransferPresenter presenter) {
        // Runs before checkNotNull, so a null presenter reaches the module before
        // NullPointerException is thrown. Whatever this call returns is ignored.
        module.bindScheduleTransferView(presenter);
        return (ScheduleTransferView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScheduleTransferView get() {
        // Performs a new provider lookup on each call.
        return provideOperationType(module, provider.get());
    }
}
