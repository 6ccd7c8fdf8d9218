/*
 * Adapts a MessageRepositoryImpl into the FileLocalDataSource binding. get() pulls an instance
 * from the wrapped provider and passes it, with the module, to the static provideAccountState.
 * That method returns the same object under the interface type.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.files.local.FileLocalDataSource;
import com.dorvibex.netcash.files.local.MessageRepositoryImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStateFactory implements Provider<FileLocalDataSource> {
	private final AdapterModule module;
	private final Provider<MessageRepositoryImpl> provider;

	public AccountStateFactory(AdapterModule module, Provider<MessageRepositoryImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static AccountStateFactory create(AdapterModule module, Provider<MessageRepositoryImpl> provider) {
		return new AccountStateFactory(module, provider);
	}

	/**
	 * Static, so callers that already hold both arguments can skip the factory object. A null
	 * binding still reaches the module call before the check rejects it.
	 */
	public static FileLocalDataSource provideAccountState(AdapterModule module, MessageRepositoryImpl binding) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindFormStore(binding);
		Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
		return (FileLocalDataSource) binding;
	}

	@Override
	public FileLocalDataSource get() {
		return provideAccountState(module, provider.get());
	}
}
