/*
 * Supplies AccountItemMapper instances as a javax.inject Provider. create captures a Masker
 * provider, and every get() fetches a Masker from it and builds a new mapper through newInstance,
 * so this class never caches a mapper.
 */
package com.dorvibex.netcash.dashboard.mapping;

import app.masking.Masker;

import javax.inject.Provider;

public final class AccountItemMapperFactory implements Provider {
  private final Provider<Masker> maskerProvider;

  public AccountItemMapperFactory(Provider<Masker> maskerProvider) {
    this.maskerProvider = maskerProvider;
  }

  public static AccountItemMapperFactory create(Provider<Masker> maskerProvider) {
    return new AccountItemMapperFactory(maskerProvider);
  }

  public static AccountItemMapper newInstance(Masker masker) {
    return new AccountItemMapper(masker);
  }

  @Override
  public AccountItemMapper get() {
    return newInstance(maskerProvider.get());
  }
}
