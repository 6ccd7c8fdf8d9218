/*
 * Resolves a TransferRequestBuilder each time get() runs: it fetches a TransactionListLoader from
 * the provider, passes it to the module and refuses a null outcome.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.payment.resume.TransactionListLoader;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder;

import javax.inject.Provider;

/**
 * Supplies the TransferRequestBuilder that CoreModule.bindTransferRequestBuilder makes from a
 * TransactionListLoader.
 */
public final class TransferRequestBuilderFactory implements Provider<TransferRequestBuilder> {
  private final CoreModule module;

  /**
   * Read only inside get(), so no loader is requested until a builder is needed.
   */
  private final Provider<TransactionListLoader> provider;

  public TransferRequestBuilderFactory(CoreModule module, Provider<TransactionListLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TransferRequestBuilderFactory create(
      CoreModule module, Provider<TransactionListLoader> provider) {
    return new TransferRequestBuilderFactory(module, provider);
  }

  public static TransferRequestBuilder provideTransferRequestBuilder(
      CoreModule instance, TransactionListLoader resumeTask) {
    // The argument named resumeTask is the TransactionListLoader; the module decides which builder
    // it yields.
    TransferRequestBuilder builder = instance.bindTransferRequestBuilder(resumeTask);
    // A null result becomes a NullPointerException with this message.
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }

  @Override
  public TransferRequestBuilder get() {
    return provideTransferRequestBuilder(module, provider.get());
  }
}
