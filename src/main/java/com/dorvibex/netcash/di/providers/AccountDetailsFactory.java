/*
 * Supplies a PageSource by calling AdapterModule.provideAddressStore on every get(). The static
 * provideAccount makes the same call, so callers can reach it without a factory instance.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.paging.PageSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsFactory implements Provider<PageSource> {
  private final AdapterModule module;

  public AccountDetailsFactory(AdapterModule module) {
    this.module = module;
  }

  public static AccountDetailsFactory create(AdapterModule module) {
    return new AccountDetailsFactory(module);
  }

  public static PageSource provideAccount(AdapterModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(instance.provideAddressStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageSource get() {
    return provideAccount(module);
  }
}
