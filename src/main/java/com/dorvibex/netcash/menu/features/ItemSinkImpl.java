/*
 * Saves destination ranks by passing the list straight to the screen counter repository's
 * saveCounters.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.menu.DestinationRank;

import java.util.List;

import javax.inject.Inject;

public class ItemSinkImpl implements ItemSink
{


    private ScreenCounterRepository repository;


    @Inject
    public ItemSinkImpl(ScreenCounterRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public void saveItems(List<DestinationRank> items)
    {


        // No copy or check is made, so an empty or null list reaches the repository as is.
        repository.saveCounters(items);

    }
}
