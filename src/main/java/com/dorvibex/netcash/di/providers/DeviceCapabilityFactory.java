/*
 * Binds the DeviceCapability interface to a DeviceCapabilityImpl. get() takes an instance from
 * validatorProvider and routes it through provideValidator to NetcashModule.bindCards. The
 * module's result is returned after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapabilityImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceCapabilityFactory implements Provider<DeviceCapability> {
    private final NetcashModule module;

    private final Provider<DeviceCapabilityImpl> validatorProvider;

    public DeviceCapabilityFactory(NetcashModule module, Provider<DeviceCapabilityImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }

    public static DeviceCapabilityFactory create(NetcashModule module, Provider<DeviceCapabilityImpl> validatorProvider) {
        return new DeviceCapabilityFactory(module, validatorProvider);
    }

    @Override
    public DeviceCapability get() {
        // A DeviceCapabilityImpl is requested on every call; whether it is a new object depends on
        // how validatorProvider is scoped.
        return provideValidator(module, validatorProvider.get());
    }

    public static DeviceCapability provideValidator(NetcashModule module, DeviceCapabilityImpl validator) {
        // The module's result is returned, not the argument, so bindCards decides what callers
        // receive.
        return Preconditions.checkNotNull(module.bindCards(validator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
