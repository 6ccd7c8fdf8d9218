/*
 * Provider that builds a new HeaderSubhomeAmountStyle on each get() call, from the context the
 * wrapped context provider supplies at that moment.
 */
package com.dorvibex.netcash.presentation.amountstyle;

import android.content.Context;

import javax.inject.Provider;

public final class HeaderSubhomeAmountStyleFactory implements Provider<HeaderSubhomeAmountStyle> {
  private final Provider<Context> contextProvider;

  public HeaderSubhomeAmountStyleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderSubhomeAmountStyle get() {
    // There is no caching, so every call makes a fresh formatter.
    return newInstance(contextProvider.get());
  }

  public static HeaderSubhomeAmountStyleFactory create(Provider<Context> contextProvider) {
    return new HeaderSubhomeAmountStyleFactory(contextProvider);
  }

  /**
   * Builds directly from a given context, without going through any provider.
   */
  public static HeaderSubhomeAmountStyle newInstance(Context context) {
    return new HeaderSubhomeAmountStyle(context);
  }
}
