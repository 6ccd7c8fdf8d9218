/*
 * Exposes a PaymentResumeParser as the ResumeListFetcher binding. get() resolves the parser from
 * its provider on each call. provideConfigBinding returns that same object, cast to the interface,
 * after ModelModule.bindAccountService has seen it.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.response.parser.PaymentResumeParser;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigBindingFactory implements Provider<ResumeListFetcher> {
	private final ModelModule module;
	private final Provider<PaymentResumeParser> provider;

	public ConfigBindingFactory(ModelModule module, Provider<PaymentResumeParser> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static ConfigBindingFactory create(ModelModule module, Provider<PaymentResumeParser> provider) {
		return new ConfigBindingFactory(module, provider);
	}

	public static ResumeListFetcher provideConfigBinding(ModelModule module, PaymentResumeParser accountService) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindAccountService(accountService);
		Preconditions.checkNotNull(accountService, "Cannot return null from a non-@Nullable @Provides method");
		// The cast is checked at run time; an instance that is not a ResumeListFetcher throws
		// ClassCastException here.
		return (ResumeListFetcher) accountService;
	}

	@Override
	public ResumeListFetcher get() {
		return provideConfigBinding(module, provider.get());
	}
}
