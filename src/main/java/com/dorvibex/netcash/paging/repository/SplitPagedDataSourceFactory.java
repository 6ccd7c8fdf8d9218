/*
 * Provider that builds a new SplitPagedDataSourceImpl on each get call, passing the TransferCache
 * from remoteProvider and the CheckInquiryDataSource from localProvider. newInstance and get
 * return the implementation type, so callers can reach advancePending and advanceTracking, which
 * the interface lacks.
 */
package com.dorvibex.netcash.paging.repository;

import javax.inject.Provider;

import com.dorvibex.netcash.repository.local.TransferCache;
import com.dorvibex.netcash.data.remote.CheckInquiryDataSource;

public final class SplitPagedDataSourceFactory implements Provider {
  private final Provider<TransferCache> remoteProvider;

  private final Provider<CheckInquiryDataSource> localProvider;

  public SplitPagedDataSourceFactory(Provider<TransferCache> remoteProvider,
      Provider<CheckInquiryDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  public static SplitPagedDataSourceFactory create(Provider<TransferCache> remoteProvider,
      Provider<CheckInquiryDataSource> localProvider) {
    return new SplitPagedDataSourceFactory(remoteProvider, localProvider);
  }

  public static SplitPagedDataSourceImpl newInstance(TransferCache remote,
      CheckInquiryDataSource local) {
    return new SplitPagedDataSourceImpl(remote, local);
  }

  @Override
  public SplitPagedDataSourceImpl get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }
}
