/*
 * Supplies a CheckInquiryDataSource for injection. get() pulls a TransactionRequestRepository from
 * its provider and passes it to RepositoryModule.bindCheckInquiryDataSource, rejecting a null
 * result. The static create and provideConverter methods let callers build the factory or run the
 * provision without holding an instance.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.remote.CheckInquiryDataSource;
import com.dorvibex.netcash.data.remote.TransactionRequestRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInquiryDataSourceFactory implements Provider<CheckInquiryDataSource> {
  private final RepositoryModule module;

  /**
   * Resolved on every get(), after the module reference but before the bind call.
   */
  private final Provider<TransactionRequestRepository> sourceProvider;

  public CheckInquiryDataSourceFactory(RepositoryModule module,
      Provider<TransactionRequestRepository> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CheckInquiryDataSourceFactory create(RepositoryModule module,
      Provider<TransactionRequestRepository> sourceProvider) {
    return new CheckInquiryDataSourceFactory(module, sourceProvider);
  }

  public static CheckInquiryDataSource provideConverter(RepositoryModule instance,
      TransactionRequestRepository source) {
    // Throws NullPointerException with the message below when the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.bindCheckInquiryDataSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckInquiryDataSource get() {
    return provideConverter(module, sourceProvider.get());
  }
}
