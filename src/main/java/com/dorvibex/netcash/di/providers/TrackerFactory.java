/*
 * Exposes AssetFileReader as the AssetReader binding. get() pulls a reader from the wrapped
 * provider. provideTracker lets NetcashModule.bindAds see it, then null-checks it and returns the
 * same object under the interface.
 */
package com.dorvibex.netcash.di.providers;

import asset.source.AssetFileReader;
import asset.source.AssetReader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Provider<AssetReader> {
	private final NetcashModule module;
	private final Provider<AssetFileReader> provider;

	public TrackerFactory(NetcashModule module, Provider<AssetFileReader> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static TrackerFactory create(NetcashModule module, Provider<AssetFileReader> provider) {
		return new TrackerFactory(module, provider);
	}

	public static AssetReader provideTracker(NetcashModule module, AssetFileReader binding) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindAds(binding);
		Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
		// The cast is checked at run time, so an object that is not an AssetReader throws
		// ClassCastException here.
		return (AssetReader) binding;
	}

	@Override
	public AssetReader get() {
		return provideTracker(module, provider.get());
	}
}
