/*
 * Provider that makes a fresh TransactionItemAmountStyle on every get() call, reading the context
 * from the wrapped provider each time. As a result, formatters obtained through get() do not share
 * their stored amount.
 */
package com.dorvibex.netcash.presentation.amountstyle.transaction;

import android.content.Context;

import javax.inject.Provider;

public final class TransactionItemAmountStyleFactory implements Provider<TransactionItemAmountStyle> {
  private final Provider<Context> contextProvider;

  public TransactionItemAmountStyleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionItemAmountStyle get() {
    return newInstance(contextProvider.get());
  }

  public static TransactionItemAmountStyleFactory create(Provider<Context> contextProvider) {
    return new TransactionItemAmountStyleFactory(contextProvider);
  }

  /**
   * Builds from an explicitly supplied context.
   */
  public static TransactionItemAmountStyle newInstance(Context context) {
    return new TransactionItemAmountStyle(context);
  }
}
