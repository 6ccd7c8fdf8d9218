/*
 * Task that empties the transaction repository through clearAll when run. It posts no event to the
 * scheduler afterwards.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.transactions.repository.TransactionRepository;

import javax.inject.Inject;

public class CacheClearTask implements DataLoadListener {

    private final TransactionRepository transactionRepository;

    @Inject public CacheClearTask(TransactionRepository transactionRepository) {
        this.transactionRepository = transactionRepository;
    }

    @Override
    public void run() {
        transactionRepository.clearAll();
    }

    @Override
    public int getId() {
        // Fixed task id that differs from every other id in these files.
        return 8867798;
    }
}
