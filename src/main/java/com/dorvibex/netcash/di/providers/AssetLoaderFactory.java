/*
 * Provides a TypefaceProvider by passing the AssetManager from the wrapped provider to
 * AppModule.provideAssetLoader, which wraps it in an AssetTypefaceProvider. This factory keeps no
 * instance itself, so any single-instance behavior has to come from scoping around it.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import com.dorvibex.netcash.core.font.TypefaceProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLoaderFactory implements Provider<TypefaceProvider> {
	private final AppModule module;
	private final Provider<AssetManager> provider;

	public AssetLoaderFactory(AppModule module, Provider<AssetManager> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static AssetLoaderFactory create(AppModule module, Provider<AssetManager> provider) {
		return new AssetLoaderFactory(module, provider);
	}

	public static TypefaceProvider provideAssetLoader(AppModule module, AssetManager assetSource) {
		// A null from the module ends in a NullPointerException with the fixed message.
		return Preconditions.checkNotNull(module.provideAssetLoader(assetSource), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TypefaceProvider get() {
		return provideAssetLoader(module, provider.get());
	}
}
