/*
 * Builds a SettingsModule by passing the Context and DeviceIdentity from two wrapped providers to
 * NetcashModule.provideDeviceStore. The module constructs the object; this class only resolves the
 * inputs and null-checks the result.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.commons.util.settings.SettingsModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceClientFactory implements Provider<SettingsModule> {
	private final NetcashModule module;
	private final Provider<Context> context;
	private final Provider<DeviceIdentity> deviceIdentityProvider;

	public ServiceClientFactory(NetcashModule module, Provider<Context> context, Provider<DeviceIdentity> deviceIdentityProvider) {
		this.module = module;
		this.context = context;
		this.deviceIdentityProvider = deviceIdentityProvider;
	}

	public static ServiceClientFactory create(NetcashModule module, Provider<Context> context, Provider<DeviceIdentity> deviceIdentityProvider) {
		return new ServiceClientFactory(module, context, deviceIdentityProvider);
	}

	/**
	 * The parameter named preferences holds the DeviceIdentity. It is passed second, after the
	 * context, matching provideDeviceStore.
	 */
	public static SettingsModule provideServiceClient(NetcashModule module, Context context, DeviceIdentity preferences) {
		return Preconditions.checkNotNull(module.provideDeviceStore(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SettingsModule get() {
		// Both providers are resolved on each call, context first.
		return provideServiceClient(module, context.get(), deviceIdentityProvider.get());
	}
}
