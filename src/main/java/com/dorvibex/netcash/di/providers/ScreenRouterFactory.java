/*
 * Builds an ApproveReviewPdfBuilder from nine collaborators. get() resolves each wrapped provider
 * in turn and passes the values, in a fixed order, through the static provideScreenRouter to
 * NetcashModule.provideSessionRepository. The module constructs the builder; this class only wires
 * the arguments and rejects a null result. Each get() call resolves all nine providers again, so
 * whether the formatters and mappers are shared depends on their own scoping.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenRouterFactory implements Provider<ApproveReviewPdfBuilder> {
	private final NetcashModule module;
	private final Provider<Context> context;
	/**
	 * This is the formatter.number NumberFormatter, distinct from the format package type that
	 * ReportingFactory binds.
	 */
	private final Provider<NumberFormatter> numberFormatterProvider;
	private final Provider<DateFormatter> dateFormatterProvider;
	private final Provider<ResourceProvider> resourceProviderProvider;
	private final Provider<ScreenTitleMapper> screenTitleMapper;
	private final Provider<StatusLabelMapper> statusLabelMapperProvider;
	private final Provider<DateHelper> dateHelperProvider;
	private final Provider<TransactionTypeMapper> transactionTypeMapperProvider;
	private final Provider<TransferTypeMapper> transferTypeMapperProvider;

	/**
	 * Several parameters carry names other than the fields they fill (fmtService, sessionSettings,
	 * shipmentRepository, storageAdapter and the two operation mappers), so match them by position
	 * and type.
	 */
	public ScreenRouterFactory(NetcashModule module, Provider<Context> context, Provider<NumberFormatter> fmtService, Provider<DateFormatter> fmtServiceDate, Provider<ResourceProvider> sessionSettings, Provider<ScreenTitleMapper> screenTitleMapper, Provider<StatusLabelMapper> shipmentRepository, Provider<DateHelper> storageAdapter, Provider<TransactionTypeMapper> operationTypeMapper, Provider<TransferTypeMapper> operationSubtypeMapper) {
		this.module = module;
		this.context = context;
		this.numberFormatterProvider = fmtService;
		this.dateFormatterProvider = fmtServiceDate;
		this.resourceProviderProvider = sessionSettings;
		this.screenTitleMapper = screenTitleMapper;
		this.statusLabelMapperProvider = shipmentRepository;
		this.dateHelperProvider = storageAdapter;
		this.transactionTypeMapperProvider = operationTypeMapper;
		this.transferTypeMapperProvider = operationSubtypeMapper;
	}

	/**
	 * The arguments go straight to the constructor in the same order; nothing is resolved until
	 * get() runs.
	 */
	public static ScreenRouterFactory create(NetcashModule module, Provider<Context> context, Provider<NumberFormatter> fmtService, Provider<DateFormatter> fmtServiceDate, Provider<ResourceProvider> sessionSettings, Provider<ScreenTitleMapper> screenTitleMapper, Provider<StatusLabelMapper> shipmentRepository, Provider<DateHelper> storageAdapter, Provider<TransactionTypeMapper> operationTypeMapper, Provider<TransferTypeMapper> operationSubtypeMapper) {
		return new ScreenRouterFactory(module, context, fmtService, fmtServiceDate, sessionSettings, screenTitleMapper, shipmentRepository, storageAdapter, operationTypeMapper, operationSubtypeMapper);
	}

	public static ApproveReviewPdfBuilder provideScreenRouter(NetcashModule module, Context ctx, NumberFormatter fmtService, DateFormatter fmtServiceDate, ResourceProvider preferences, ScreenTitleMapper screenTitleMapper, StatusLabelMapper shipmentRepository, DateHelper storageAdapter, TransactionTypeMapper operationTypeMapper, TransferTypeMapper operationSubtypeMapper) {
		// Argument order must match provideSessionRepository. StatusLabelMapper arrives under the
		// name shipmentRepository and DateHelper as storageAdapter, and only their distinct types
		// keep them apart.
		return Preconditions.checkNotNull(module.provideSessionRepository(ctx, fmtService, fmtServiceDate, preferences, screenTitleMapper, shipmentRepository, storageAdapter, operationTypeMapper, operationSubtypeMapper), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ApproveReviewPdfBuilder get() {
		// Providers are read in field order, so a provider that throws stops the build before the
		// module is called.
		return provideScreenRouter(module, context.get(), numberFormatterProvider.get(), dateFormatterProvider.get(), resourceProviderProvider.get(), screenTitleMapper.get(), statusLabelMapperProvider.get(), dateHelperProvider.get(), transactionTypeMapperProvider.get(), transferTypeMapperProvider.get());
	}
}
