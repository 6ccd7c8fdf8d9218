/*
 * Fetches a balance from the AccountCache and publishes it as an EntityLoadedEvent. If the cache
 * throws MappingException, it publishes a BaseAction that carries only the task.
 */
package com.dorvibex.netcash.account.task;

import javax.inject.Inject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class EntityFetchTaskImpl implements EntityFetchTask {
    private final RequestScheduler eventBus;
    private final AccountCache repository;

    @Inject
    public EntityFetchTaskImpl(final RequestScheduler eventBus, final AccountCache repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }

    @Override
    public void run() {
        try {
            // The task needs no setup before run, since the balance request takes no arguments.
            final Money accountOrCard = repository.fetchBalance();
            eventBus.cancel(new EntityLoadedEvent(this, accountOrCard));
        } catch (MappingException error) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 923;
    }
}
