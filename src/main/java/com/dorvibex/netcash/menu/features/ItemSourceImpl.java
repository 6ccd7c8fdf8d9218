/*
 * Loads destination ranks by returning the result of the screen counter repository's loadCounters.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.menu.DestinationRank;

import java.util.List;

import javax.inject.Inject;

public class ItemSourceImpl implements ItemSource
{
    private ScreenCounterRepository repository;


    @Inject
    public ItemSourceImpl(ScreenCounterRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public List<DestinationRank> getItems()
    {
        // Nothing is copied, sorted or checked. Callers get the repository's result exactly as
        // returned, including a null.
        return repository.loadCounters();
    }
}
