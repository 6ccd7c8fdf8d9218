/*
 * Supplies CardMapper for injection, built from four mappers: AccountGroupMapper,
 * AccountEntityMapper, AlertDecorator and NotificationMapper. Each get asks all four providers
 * once and passes their results, in that order, to the CardMapper constructor through newInstance,
 * so every call makes a new CardMapper.
 */
package com.dorvibex.netcash.dashboard.mapping;

import javax.inject.Provider;

public final class DashboardMapperFactory implements Provider {
  private final Provider<AccountGroupMapper> accountGroupMapperProvider;
  private final Provider<AccountEntityMapper> entityMapperProvider;
  /**
   * Supplies the AlertDecorator that newInstance passes third, as summaryMapper.
   */
  private final Provider<AlertDecorator> summaryMapperProvider;
  private final Provider<NotificationMapper> notificationMapperProvider;

  public DashboardMapperFactory(
      Provider<AccountGroupMapper> accountGroupMapperProvider,
      Provider<AccountEntityMapper> entityMapperProvider,
      Provider<AlertDecorator> summaryMapperProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.accountGroupMapperProvider = accountGroupMapperProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  public static DashboardMapperFactory create(
      Provider<AccountGroupMapper> accountGroupMapperProvider,
      Provider<AccountEntityMapper> entityMapperProvider,
      Provider<AlertDecorator> summaryMapperProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new DashboardMapperFactory(accountGroupMapperProvider, entityMapperProvider, summaryMapperProvider, notificationMapperProvider);
  }

  /**
   * Builds a CardMapper directly from ready instances without the providers; the argument order
   * follows CardMapper's constructor.
   */
  public static CardMapper newInstance(AccountGroupMapper groupMapper,
      AccountEntityMapper entityMapper, AlertDecorator summaryMapper,
      NotificationMapper notificationMapper) {
    return new CardMapper(groupMapper, entityMapper, summaryMapper, notificationMapper);
  }

  @Override
  public CardMapper get() {
    return newInstance(accountGroupMapperProvider.get(), entityMapperProvider.get(), summaryMapperProvider.get(), notificationMapperProvider.get());
  }
}
