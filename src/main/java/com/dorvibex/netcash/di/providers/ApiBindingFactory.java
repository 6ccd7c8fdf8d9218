/*
 * Exposes a JsonParserHelperImp as the JsonParserHelper binding. get() takes a value from the
 * wrapped provider on each call, and provideApiClient returns that object unchanged under the
 * interface type.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiBindingFactory implements Provider<JsonParserHelper> {
	private final ModelModule module;
	private final Provider<JsonParserHelperImp> provider;

	public ApiBindingFactory(ModelModule module, Provider<JsonParserHelperImp> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static ApiBindingFactory create(ModelModule module, Provider<JsonParserHelperImp> provider) {
		return new ApiBindingFactory(module, provider);
	}

	public static JsonParserHelper provideApiClient(ModelModule module, JsonParserHelperImp apiClient) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindTransactionRepository(apiClient);
		Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
		// The cast is checked at run time, so an instance that does not implement JsonParserHelper
		// fails here with ClassCastException.
		return (JsonParserHelper) apiClient;
	}

	@Override
	public JsonParserHelper get() {
		return provideApiClient(module, provider.get());
	}
}
