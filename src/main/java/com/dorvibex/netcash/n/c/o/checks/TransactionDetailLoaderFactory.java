/*
 * Creates a new TransactionDetailLoader on every get, pulling the scheduler and the paged data
 * source from their providers at that moment; create only stores the providers.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class TransactionDetailLoaderFactory implements Provider {
  private final Provider<RequestScheduler> taskExecutor;
  private final Provider<PagedDataSource> transactionRepository;

  public TransactionDetailLoaderFactory(Provider<RequestScheduler> taskExecutor, Provider<PagedDataSource> transactionRepository) {  
    this.taskExecutor = taskExecutor;  
    this.transactionRepository = transactionRepository;  
  }

  public static TransactionDetailLoaderFactory create(Provider<RequestScheduler> taskExecutor, Provider<PagedDataSource> transactionRepository) {  
    return new TransactionDetailLoaderFactory(taskExecutor, transactionRepository);  
  }

  /**
   * Builds a loader from dependencies that are already resolved, bypassing the providers.
   */
  public static TransactionDetailLoader newInstance(RequestScheduler taskExecutor, PagedDataSource transactionRepository) {
    return new TransactionDetailLoader(taskExecutor, transactionRepository);
  }

  /**
   * Each loader returned holds its own transaction field, so separate gets never share one.
   */
  public TransactionDetailLoader get() {  
    return newInstance(taskExecutor.get(), transactionRepository.get());  
  }
}
