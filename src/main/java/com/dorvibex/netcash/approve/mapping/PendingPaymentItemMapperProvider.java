/*
 * Injection provider for PendingPaymentItemMapper. It keeps one provider per constructor
 * dependency and, on each get, resolves all eight and builds a new mapper through newInstance.
 * Dependencies reach the mapper by argument position rather than by field name.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PendingPaymentItemMapperProvider implements Provider<PendingPaymentItemMapper> {
  private final Provider<DateFormatter> dataSourceProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * Holds Provider<OperationTypeIconMapper>; its value becomes the third constructor argument,
   * which PendingPaymentItemMapper stores as iconMapper.
   */
  private final Provider<OperationTypeIconMapper> typeMapperProvider;

  /**
   * Holds Provider<TransferTypeMapper>; its value becomes the fourth argument, which the mapper
   * stores as typeMapper and uses to turn type codes into TransactionType values.
   */
  private final Provider<TransferTypeMapper> iconMapperProvider;

  private final Provider<StatusLabelMapper> statusMapperProvider;

  private final Provider<SessionManager> profileProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<TransactionTypeMapper> labelMapperProvider;

  public PendingPaymentItemMapperProvider(
      Provider<DateFormatter> dataSourceProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> typeMapperProvider,
      Provider<TransferTypeMapper> iconMapperProvider,
      Provider<StatusLabelMapper> statusMapperProvider,
      Provider<SessionManager> profileProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> labelMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.typeMapperProvider = typeMapperProvider;
    this.iconMapperProvider = iconMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.profileProvider = profileProvider;
    this.resourcesProvider = resourcesProvider;
    this.labelMapperProvider = labelMapperProvider;
  }

  /**
   * create only stores the providers; none is called until get.
   */
  public static PendingPaymentItemMapperProvider create(
      Provider<DateFormatter> dataSourceProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> typeMapperProvider,
      Provider<TransferTypeMapper> iconMapperProvider,
      Provider<StatusLabelMapper> statusMapperProvider,
      Provider<SessionManager> profileProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> labelMapperProvider) {
    return new PendingPaymentItemMapperProvider(
            dataSourceProvider, amountFormatterProvider, typeMapperProvider, iconMapperProvider, statusMapperProvider, profileProvider, resourcesProvider, labelMapperProvider);
  }

  /**
   * newInstance keeps the parameter order of PendingPaymentItemMapper's constructor. Its
   * typeMapper parameter is therefore the OperationTypeIconMapper, and its iconMapper parameter
   * the TransferTypeMapper.
   */
  public static PendingPaymentItemMapper newInstance(
      DateFormatter dataSource,
      NumberFormatter amountFormatter,
      OperationTypeIconMapper typeMapper,
      TransferTypeMapper iconMapper,
      StatusLabelMapper statusMapper,
      SessionManager profile,
      ResourceProvider resources,
      TransactionTypeMapper labelMapper) {
    return new PendingPaymentItemMapper(
            dataSource, amountFormatter, typeMapper, iconMapper, statusMapper, profile, resources, labelMapper);
  }

  /**
   * Each get calls all eight providers and returns a fresh mapper; whether any dependency is
   * shared is decided by the providers.
   */
  @Override
  public PendingPaymentItemMapper get() {
    return newInstance(
            dataSourceProvider.get(), amountFormatterProvider.get(), typeMapperProvider.get(), iconMapperProvider.get(), statusMapperProvider.get(), profileProvider.get(), resourcesProvider.get(), labelMapperProvider.get());
  }
}
