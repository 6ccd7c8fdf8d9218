/*
 * Nothing is resolved when the factory is made through create or its constructor. Only get pulls
 * the scheduler, store and mapper from their providers. newInstance is the single place that calls
 * the loader's constructor, in the order scheduler, store, mapper.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.mapping2.InquiryMapper;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

/**
 * Provider that builds a new PendingTransactionListLoader on every get(). Each dependency is resolved
 * from its own provider at that moment.
 */
public final class PendingTransactionListLoaderFactory implements Provider {
  private final Provider<RequestScheduler> taskExecutor;
  private final Provider<SplitPagedDataSource> transactionStore;
  private final Provider<InquiryMapper> mapper;

  public PendingTransactionListLoaderFactory(Provider<RequestScheduler> taskExecutor, Provider<SplitPagedDataSource> transactionStore, Provider<InquiryMapper> mapper) {  
    this.taskExecutor = taskExecutor;  
    this.transactionStore = transactionStore;  
    this.mapper = mapper;  
  }

  public static PendingTransactionListLoaderFactory create(Provider<RequestScheduler> taskExecutor, Provider<SplitPagedDataSource> transactionStore, Provider<InquiryMapper> mapper) {  
    return new PendingTransactionListLoaderFactory(taskExecutor, transactionStore, mapper);  
  }

  /**
   * Usable directly when the three dependencies are already at hand, bypassing the providers.
   */
  public static PendingTransactionListLoader newInstance(RequestScheduler taskExecutor, SplitPagedDataSource transactionStore, InquiryMapper mapper) {
    return new PendingTransactionListLoader(taskExecutor, transactionStore, mapper);
  }

  /**
   * Each call yields a separate loader, so filter state set on one is not seen by another.
   */
  public PendingTransactionListLoader get() {  
    return newInstance(taskExecutor.get(), transactionStore.get(), mapper.get());  
  }
}
