/*
 * Exposes CachedAccountRepository as the AccountRepository binding. get() pulls the cached
 * implementation from the wrapped provider. provideConfigRepository passes it through
 * AdapterModule.bindOfferApi, checks it for null and returns the same object under the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.account.repository.CachedAccountRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Provider<AccountRepository> {
	private final AdapterModule module;
	private final Provider<CachedAccountRepository> provider;

	public ConfigRepositoryFactory(AdapterModule module, Provider<CachedAccountRepository> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static ConfigRepositoryFactory create(AdapterModule module, Provider<CachedAccountRepository> provider) {
		return new ConfigRepositoryFactory(module, provider);
	}

	/**
	 * Public and static, so code holding a module and a repository can build the binding without a
	 * factory instance; nothing is stored between calls.
	 */
	public static AccountRepository provideConfigRepository(AdapterModule module, CachedAccountRepository binding) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindOfferApi(binding);
		Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
		return (AccountRepository) binding;
	}

	@Override
	public AccountRepository get() {
		return provideConfigRepository(module, provider.get());
	}
}
