/*
 * Injection factory for PendingPaymentCompactMapper. It stores eight providers and, on each get,
 * resolves all of them and hands the results to the mapper's constructor. create and newInstance
 * expose the two halves separately: one wraps providers, the other builds a mapper from ready
 * values. The eight dependency types match those of PendingPaymentItemMapper's constructor, in the
 * same order.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PendingPaymentCompactMapperFactory implements Provider<PendingPaymentCompactMapper> {
  private final Provider<DateFormatter> dataSourceProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * actionLabelMapperProvider supplies the OperationTypeIconMapper, which get passes as the third
   * constructor argument.
   */
  private final Provider<OperationTypeIconMapper> actionLabelMapperProvider;

  private final Provider<TransferTypeMapper> typeMapperProvider;

  private final Provider<StatusLabelMapper> statusMapperProvider;

  private final Provider<SessionManager> profileProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<TransactionTypeMapper> labelMapperProvider;

  /**
   * The constructor only keeps the providers and checks none of them, so a null provider shows up
   * only when get calls it.
   */
  public PendingPaymentCompactMapperFactory(
      Provider<DateFormatter> dataSourceProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> actionLabelMapperProvider,
      Provider<TransferTypeMapper> typeMapperProvider,
      Provider<StatusLabelMapper> statusMapperProvider,
      Provider<SessionManager> profileProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> labelMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.actionLabelMapperProvider = actionLabelMapperProvider;
    this.typeMapperProvider = typeMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.profileProvider = profileProvider;
    this.resourcesProvider = resourcesProvider;
    this.labelMapperProvider = labelMapperProvider;
  }

  /**
   * create stores the providers without calling them, so building the factory never forces any
   * dependency to be constructed.
   */
  public static PendingPaymentCompactMapperFactory create(
      Provider<DateFormatter> dataSourceProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<OperationTypeIconMapper> actionLabelMapperProvider,
      Provider<TransferTypeMapper> typeMapperProvider,
      Provider<StatusLabelMapper> statusMapperProvider,
      Provider<SessionManager> profileProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TransactionTypeMapper> labelMapperProvider) {
    return new PendingPaymentCompactMapperFactory(
            dataSourceProvider, amountFormatterProvider, actionLabelMapperProvider, typeMapperProvider, statusMapperProvider, profileProvider, resourcesProvider, labelMapperProvider);
  }

  /**
   * newInstance passes its eight arguments straight through, in declaration order, to the
   * PendingPaymentCompactMapper constructor.
   */
  public static PendingPaymentCompactMapper newInstance(
      DateFormatter dataSource,
      NumberFormatter amountFormatter,
      OperationTypeIconMapper actionLabelMapper,
      TransferTypeMapper typeMapper,
      StatusLabelMapper statusMapper,
      SessionManager profile,
      ResourceProvider resources,
      TransactionTypeMapper labelMapper) {
    return new PendingPaymentCompactMapper(
            dataSource, amountFormatter, actionLabelMapper, typeMapper, statusMapper, profile, resources, labelMapper);
  }

  /**
   * Every get resolves all eight providers anew and builds a separate mapper; no instance is
   * cached here.
   */
  @Override
  public PendingPaymentCompactMapper get() {
    return newInstance(
            dataSourceProvider.get(), amountFormatterProvider.get(), actionLabelMapperProvider.get(), typeMapperProvider.get(), statusMapperProvider.get(), profileProvider.get(), resourcesProvider.get(), labelMapperProvider.get());
  }
}
