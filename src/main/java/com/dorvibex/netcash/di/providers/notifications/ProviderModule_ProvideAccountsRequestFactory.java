package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.AccountsRequest;
import com.dorvibex.netcash.tasks.TransactionListLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideAccountsRequestFactory implements Provider<AccountsRequest> {
  private final ProviderModule module;

  private final Provider<TransactionListLoader> transactionListLoaderProvider;

  public ProviderModule_ProvideAccountsRequestFactory(ProviderModule module, Provider<TransactionListLoader> transactionListLoaderProvider) {
    this.module = module;
    this.transactionListLoaderProvider = transactionListLoaderProvider;
  }

  @Override
  public AccountsRequest get() {
    return provideAccountsRequest(module, transactionListLoaderProvider.get());
  }

  public static ProviderModule_ProvideAccountsRequestFactory create(ProviderModule module, Provider<TransactionListLoader> transactionListLoaderProvider) {
    return new ProviderModule_ProvideAccountsRequestFactory(module, transactionListLoaderProvider);
  }

  public static AccountsRequest provideAccountsRequest(ProviderModule instance, TransactionListLoader transactionListLoader) {
    return Preconditions.checkNotNull(instance.provideAccountsRequest(transactionListLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
