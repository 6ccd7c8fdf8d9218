/*
 * Exposes ReportServiceImpl as the ReportService binding through AdapterModule. get() obtains the
 * implementation from the wrapped provider, and provideCardState hands the same object back under
 * the interface after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService;
import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportServiceImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardStateFactory implements Provider<ReportService> {
	private final AdapterModule module;
	private final Provider<ReportServiceImpl> provider;

	public CardStateFactory(AdapterModule module, Provider<ReportServiceImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static CardStateFactory create(AdapterModule module, Provider<ReportServiceImpl> provider) {
		return new CardStateFactory(module, provider);
	}

	public static ReportService provideCardState(AdapterModule module, ReportServiceImpl binding) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindOfferStore(binding);
		// The check comes after bindOfferStore, so the module sees a null argument before the
		// NullPointerException is thrown here.
		Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
		return (ReportService) binding;
	}

	@Override
	public ReportService get() {
		return provideCardState(module, provider.get());
	}
}
