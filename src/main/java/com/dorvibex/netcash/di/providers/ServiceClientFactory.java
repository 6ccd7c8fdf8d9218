package com.dorvibex.netcash.di.providers;

import android.content.Context;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.commons.util.settings.SettingsModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SettingsModule through the module from a Context and a DeviceIdentity. Each get()
 * resolves both providers and calls the module again.
 */
public final class ServiceClientFactory implements Provider<SettingsModule> {
	private final NetcashModule module;
	private final Provider<Context> context;
	/**
	 * Holds the DeviceIdentity provider despite its name.
	 */
	private final Provider<DeviceIdentity> preferencesProvider;

	public ServiceClientFactory(NetcashModule module, Provider<Context> context, Provider<DeviceIdentity> preferencesProvider) {
		this.module = module;
		this.context = context;
		this.preferencesProvider = preferencesProvider;
	}

	public static ServiceClientFactory create(NetcashModule module, Provider<Context> context, Provider<DeviceIdentity> preferencesProvider) {
		return new ServiceClientFactory(module, context, preferencesProvider);
	}

	public static SettingsModule provideServiceClient(NetcashModule module, Context context, DeviceIdentity preferences) {
		// The context goes first and the device identity second, matching provideDeviceStore. A
		// null result fails with NullPointerException.
		return Preconditions.checkNotNull(module.provideDeviceStore(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SettingsModule get() {
		return provideServiceClient(module, context.get(), preferencesProvider.get());
	}
}
