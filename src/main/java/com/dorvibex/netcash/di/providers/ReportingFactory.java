/*
 * Exposes DefaultNumberFormatter as the NumberFormatter from the format package. get() resolves
 * the implementation on each call, and provideReporter returns it unchanged after
 * NetcashModule.bindPayments and a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.format.DefaultNumberFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingFactory implements Provider<NumberFormatter> {
	private final NetcashModule module;
	private final Provider<DefaultNumberFormatter> provider;

	public ReportingFactory(NetcashModule module, Provider<DefaultNumberFormatter> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static ReportingFactory create(NetcashModule module, Provider<DefaultNumberFormatter> provider) {
		return new ReportingFactory(module, provider);
	}

	public static NumberFormatter provideReporter(NetcashModule module, DefaultNumberFormatter paymentsFmtService) {
		// The module call only declares the binding; the given instance itself is returned.
		module.bindPayments(paymentsFmtService);
		Preconditions.checkNotNull(paymentsFmtService, "Cannot return null from a non-@Nullable @Provides method");
		// This NumberFormatter is the com.dorvibex.netcash.format type, not the formatter.number
		// type that ScreenRouterFactory hands to the PDF builder.
		return (NumberFormatter) paymentsFmtService;
	}

	@Override
	public NumberFormatter get() {
		return provideReporter(module, provider.get());
	}
}
