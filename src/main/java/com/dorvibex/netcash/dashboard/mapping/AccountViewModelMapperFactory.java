/*
 * Provides CashFlowItemMapper instances: get() draws a Masker from the captured provider and
 * builds a fresh mapper through newInstance each time. newInstance also serves callers that
 * already hold a Masker.
 */
package com.dorvibex.netcash.dashboard.mapping;

import app.masking.Masker;

import javax.inject.Provider;

public final class AccountViewModelMapperFactory implements Provider {
  private final Provider<Masker> maskerProvider;

  public AccountViewModelMapperFactory(Provider<Masker> maskerProvider) {
    this.maskerProvider = maskerProvider;
  }

  public static AccountViewModelMapperFactory create(Provider<Masker> maskerProvider) {
    return new AccountViewModelMapperFactory(maskerProvider);
  }

  public static CashFlowItemMapper newInstance(Masker masker) {
    return new CashFlowItemMapper(masker);
  }

  @Override
  public CashFlowItemMapper get() {
    return newInstance(maskerProvider.get());
  }
}
