/*
 * Provider for TotalBalanceStyle that creates a fresh formatter on every get() call, using the
 * context the wrapped provider returns at that time.
 */
package com.dorvibex.netcash.presentation.amountstyle;

import android.content.Context;

import javax.inject.Provider;

public final class TotalBalanceStyleFactory implements Provider<TotalBalanceStyle> {
  private final Provider<Context> contextProvider;

  public TotalBalanceStyleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TotalBalanceStyle get() {
    return newInstance(contextProvider.get());
  }

  public static TotalBalanceStyleFactory create(Provider<Context> contextProvider) {
    return new TotalBalanceStyleFactory(contextProvider);
  }

  /**
   * Constructs directly from a context, without going through a provider.
   */
  public static TotalBalanceStyle newInstance(Context context) {
    return new TotalBalanceStyle(context);
  }
}
