package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Provider;

/**
 * Creates a new ItemsLoadTask on each get from the two providers.
 */
public final class ItemsLoadTaskFactory implements Provider {

    private final Provider<TransactionRepository> itemRepository;
    private final Provider<RequestScheduler> taskRunner;

    public ItemsLoadTaskFactory(
            Provider<TransactionRepository> itemRepository,
            Provider<RequestScheduler> taskRunner) {

        this.itemRepository = itemRepository;
        this.taskRunner = taskRunner;
    }

    public static ItemsLoadTaskFactory create(
            Provider<TransactionRepository> itemRepository,
            Provider<RequestScheduler> taskRunner) {
        return new ItemsLoadTaskFactory(itemRepository, taskRunner);
    }

    /**
     * The repository comes first, matching the ItemsLoadTask constructor.
     */
    public static ItemsLoadTask newInstance(
            TransactionRepository iteratorRepository,
            RequestScheduler taskRunner) {

        return new ItemsLoadTask(iteratorRepository, taskRunner);
    }

    @Override
    public ItemsLoadTask get() {
        return newInstance(itemRepository.get(), taskRunner.get());
    }

}
