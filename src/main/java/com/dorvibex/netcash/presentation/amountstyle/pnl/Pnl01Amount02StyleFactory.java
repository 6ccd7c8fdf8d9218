/*
 * Provider that constructs a new Pnl01Amount02Style on each get() call from the context the
 * wrapped provider returns. create and newInstance are static shortcuts that build the provider or
 * the formatter directly.
 */
package com.dorvibex.netcash.presentation.amountstyle.pnl;

import android.content.Context;

import javax.inject.Provider;

public final class Pnl01Amount02StyleFactory implements Provider<Pnl01Amount02Style> {
  private final Provider<Context> contextProvider;

  public Pnl01Amount02StyleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pnl01Amount02Style get() {
    return newInstance(contextProvider.get());
  }

  public static Pnl01Amount02StyleFactory create(Provider<Context> contextProvider) {
    return new Pnl01Amount02StyleFactory(contextProvider);
  }

  public static Pnl01Amount02Style newInstance(Context context) {
    return new Pnl01Amount02Style(context);
  }
}
