/*
 * Fetches all transactions from the repository, wraps them in a KeyedList, and sends them to the
 * scheduler as an ItemsLoadedTask. A MappingException sends a CountErrorTask instead.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

import javax.inject.Inject;

public class ItemsLoadTask implements ItemsTask {

    private final TransactionRepository itemRepository;
    private final RequestScheduler taskRunner;

    @Inject
    public ItemsLoadTask(
            TransactionRepository itemRepository,
            RequestScheduler taskRunner) {
        this.itemRepository = itemRepository;
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
        try {
            List<Transaction> items = itemRepository.fetchTransactions();
            // ItemsLoadedTask takes a List<Transaction>, so the KeyedList is handed on as a plain
            // list.
            KeyedList<Transaction> keyedItems = new KeyedList<>(items);
            taskRunner.cancel(new ItemsLoadedTask(this, keyedItems));
        } catch (MappingException e) {
            taskRunner.cancel(new CountErrorTask(this));
        }
    }

    @Override
    public int getId() {
        // Fixed identifier for this task type.
        return 678491;
    }

}
