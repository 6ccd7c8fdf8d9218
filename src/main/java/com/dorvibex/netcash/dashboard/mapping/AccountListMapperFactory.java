/*
 * Despite its name, this provider produces QuickAccessMapper objects. Each get() asks the captured
 * provider for a CashFlowItemMapper and wraps it in a new QuickAccessMapper via newInstance.
 * Nothing is cached here, so any sharing depends on the supplied provider.
 */
package com.dorvibex.netcash.dashboard.mapping;

import javax.inject.Provider;

public final class AccountListMapperFactory implements Provider {
  private final Provider<CashFlowItemMapper> cashFlowItemMapperProvider;

  public AccountListMapperFactory(Provider<CashFlowItemMapper> cashFlowItemMapperProvider) {
    this.cashFlowItemMapperProvider = cashFlowItemMapperProvider;
  }

  public static AccountListMapperFactory create(Provider<CashFlowItemMapper> cashFlowItemMapperProvider) {
    return new AccountListMapperFactory(cashFlowItemMapperProvider);
  }

  public static QuickAccessMapper newInstance(CashFlowItemMapper cashFlowItemMapper) {
    return new QuickAccessMapper(cashFlowItemMapper);
  }

  @Override
  public QuickAccessMapper get() {
    return newInstance(cashFlowItemMapperProvider.get());
  }
}
