/*
 * Loads the detail of one check payment. setTransaction stores the payment and returns the task
 * for chaining. run then asks the paged data source for its AccountInfo and posts a
 * DetailLoadedEvent, or a DetailFailedEvent on a mapping failure.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class TransactionDetailLoader implements TransactionDetailTask {
	/**
	 * Set by setTransaction; run passes whatever was last set, or null if it never was.
	 */
	private CheckPayment transaction;
	private final RequestScheduler taskExecutor;
	private final PagedDataSource transactionRepository;
	
	@Inject
	public TransactionDetailLoader(RequestScheduler taskExecutor,
			PagedDataSource transactionRepository){
		this.taskExecutor = taskExecutor;
		this.transactionRepository = transactionRepository;
	}
	
	@Override
	public TransactionDetailTask setTransaction(CheckPayment transaction) {
		this.transaction = transaction;
		return this;
	}

	@Override
	public void run() {
		try {
			AccountInfo account = transactionRepository.getDetail(transaction);
			taskExecutor.cancel(new DetailLoadedEvent(this, account));
		} catch (MappingException e) {
			taskExecutor.cancel(new DetailFailedEvent(this));
		}
	}

	@Override
	public int getId() {
		return 666777;
	}
}
