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

/**
 * Builds an ApproveReviewPdfBuilder through the module from nine dependencies. Each get() resolves
 * every provider and calls the module again.
 */
public final class ScreenRouterFactory implements Provider<ApproveReviewPdfBuilder> {
	private final NetcashModule module;
	private final Provider<Context> context;
	/**
	 * This NumberFormatter is the formatter.number type, not the format type bound in
	 * ReportingFactory.
	 */
	private final Provider<NumberFormatter> firstPresenterProvider;
	/**
	 * Holds the DateFormatter provider; the field names below do not match their contents.
	 */
	private final Provider<DateFormatter> secondPresenterProvider;
	private final Provider<ResourceProvider> settingsProvider;
	private final Provider<ScreenTitleMapper> screenTitleMapper;
	/**
	 * Holds the StatusLabelMapper provider.
	 */
	private final Provider<StatusLabelMapper> dataProvider;
	/**
	 * Holds the DateHelper provider.
	 */
	private final Provider<DateHelper> storageProvider;
	/**
	 * Holds the TransactionTypeMapper provider.
	 */
	private final Provider<TransactionTypeMapper> flowProvider;
	/**
	 * Holds the TransferTypeMapper provider.
	 */
	private final Provider<TransferTypeMapper> sessionProvider;

	public ScreenRouterFactory(NetcashModule module, Provider<Context> context, Provider<NumberFormatter> fmtService, Provider<DateFormatter> fmtServiceDate, Provider<ResourceProvider> sessionSettings, Provider<ScreenTitleMapper> screenTitleMapper, Provider<StatusLabelMapper> shipmentRepository, Provider<DateHelper> storageAdapter, Provider<TransactionTypeMapper> operationTypeMapper, Provider<TransferTypeMapper> operationSubtypeMapper) {
		this.module = module;
		this.context = context;
		this.firstPresenterProvider = fmtService;
		this.secondPresenterProvider = fmtServiceDate;
		this.settingsProvider = sessionSettings;
		this.screenTitleMapper = screenTitleMapper;
		this.dataProvider = shipmentRepository;
		this.storageProvider = storageAdapter;
		this.flowProvider = operationTypeMapper;
		this.sessionProvider = operationSubtypeMapper;
	}

	public static ScreenRouterFactory create(NetcashModule module, Provider<Context> context, Provider<NumberFormatter> fmtService, Provider<DateFormatter> fmtServiceDate, Provider<ResourceProvider> sessionSettings, Provider<ScreenTitleMapper> screenTitleMapper, Provider<StatusLabelMapper> shipmentRepository, Provider<DateHelper> storageAdapter, Provider<TransactionTypeMapper> operationTypeMapper, Provider<TransferTypeMapper> operationSubtypeMapper) {
		return new ScreenRouterFactory(module, context, fmtService, fmtServiceDate, sessionSettings, screenTitleMapper, shipmentRepository, storageAdapter, operationTypeMapper, operationSubtypeMapper);
	}

	public static ApproveReviewPdfBuilder provideScreenRouter(NetcashModule module, Context ctx, NumberFormatter fmtService, DateFormatter fmtServiceDate, ResourceProvider preferences, ScreenTitleMapper screenTitleMapper, StatusLabelMapper shipmentRepository, DateHelper storageAdapter, TransactionTypeMapper operationTypeMapper, TransferTypeMapper operationSubtypeMapper) {
		// Argument order must match provideSessionRepository. Every parameter has a distinct type,
		// so a swap fails to compile rather than misbinding.
		return Preconditions.checkNotNull(module.provideSessionRepository(ctx, fmtService, fmtServiceDate, preferences, screenTitleMapper, shipmentRepository, storageAdapter, operationTypeMapper, operationSubtypeMapper), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ApproveReviewPdfBuilder get() {
		return provideScreenRouter(module, context.get(), firstPresenterProvider.get(), secondPresenterProvider.get(), settingsProvider.get(), screenTitleMapper.get(), dataProvider.get(), storageProvider.get(), flowProvider.get(), sessionProvider.get());
	}
}
