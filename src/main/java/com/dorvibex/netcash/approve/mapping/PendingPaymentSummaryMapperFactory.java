/*
 * Creates PendingPaymentSummaryMapper instances from eight javax.inject providers that match the
 * mapper's constructor parameters one for one and in order. The providers are stored untouched at
 * construction. Each get() resolves all eight once and hands them to newInstance, so every call
 * builds a new mapper. Whether its dependencies are shared between mappers depends only on what
 * each provider returns.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

public final class PendingPaymentSummaryMapperFactory implements Provider {
  /**
   * There is one provider per mapper constructor parameter, named after it. Adding a parameter to
   * the mapper means adding a field, a constructor argument and a get() call here.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  private final Provider<OperationTypeIconMapper> typeIconMapperProvider;

  private final Provider<TransferTypeMapper> typeCodeMapperProvider;

  private final Provider<StatusLabelMapper> statusTextMapperProvider;

  private final Provider<SessionManager> dateFormatSettingsProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<TransactionTypeMapper> descriptionMapperProvider;

  /**
   * Keeps the providers without resolving any of them.
   */
  public PendingPaymentSummaryMapperFactory(Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> typeIconMapperProvider,
      Provider<TransferTypeMapper> typeCodeMapperProvider,
      Provider<StatusLabelMapper> statusTextMapperProvider,
      Provider<SessionManager> dateFormatSettingsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> descriptionMapperProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.typeIconMapperProvider = typeIconMapperProvider;
    this.typeCodeMapperProvider = typeCodeMapperProvider;
    this.statusTextMapperProvider = statusTextMapperProvider;
    this.dateFormatSettingsProvider = dateFormatSettingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.descriptionMapperProvider = descriptionMapperProvider;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static PendingPaymentSummaryMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> typeIconMapperProvider,
      Provider<TransferTypeMapper> typeCodeMapperProvider,
      Provider<StatusLabelMapper> statusTextMapperProvider,
      Provider<SessionManager> dateFormatSettingsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> descriptionMapperProvider) {
    return new PendingPaymentSummaryMapperFactory(dateFormatterProvider, amountFormatterProvider, typeIconMapperProvider, typeCodeMapperProvider, statusTextMapperProvider, dateFormatSettingsProvider, resourcesProvider, descriptionMapperProvider);
  }

  /**
   * Passes the resolved dependencies straight to the mapper constructor, so a mapper can be built
   * from real instances with no providers involved.
   */
  public static PendingPaymentSummaryMapper newInstance(DateFormatter dateFormatter,
      NumberFormatter amountFormatter, OperationTypeIconMapper typeIconMapper,
      TransferTypeMapper typeCodeMapper, StatusLabelMapper statusTextMapper,
      SessionManager dateFormatSettings, ResourceProvider resources,
      TransactionTypeMapper descriptionMapper) {
    return new PendingPaymentSummaryMapper(dateFormatter, amountFormatter, typeIconMapper, typeCodeMapper, statusTextMapper, dateFormatSettings, resources, descriptionMapper);
  }

  @Override
  public PendingPaymentSummaryMapper get() {
    // Resolves the providers left to right on each call; a provider that throws stops the mapper
    // from being built.
    return newInstance(dateFormatterProvider.get(), amountFormatterProvider.get(), typeIconMapperProvider.get(), typeCodeMapperProvider.get(), statusTextMapperProvider.get(), dateFormatSettingsProvider.get(), resourcesProvider.get(), descriptionMapperProvider.get());
  }
}
