/*
 * Exposes LocationRepositoryImpl as the LocationRepository binding. get() pulls an implementation
 * from the wrapped provider. provideLimits lets AdapterModule.bindFormApi see it, then null-checks
 * it and returns the same object under the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.locator.repository.LocationRepositoryImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitsFactory implements Provider<LocationRepository> {
	private final AdapterModule module;
	private final Provider<LocationRepositoryImpl> provider;

	public LimitsFactory(AdapterModule module, Provider<LocationRepositoryImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static LimitsFactory create(AdapterModule module, Provider<LocationRepositoryImpl> provider) {
		return new LimitsFactory(module, provider);
	}

	public static LocationRepository provideLimits(AdapterModule module, LocationRepositoryImpl binding) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindFormApi(binding);
		Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
		// A runtime-checked cast; an object that is not a LocationRepository throws
		// ClassCastException here.
		return (LocationRepository) binding;
	}

	@Override
	public LocationRepository get() {
		return provideLimits(module, provider.get());
	}
}
