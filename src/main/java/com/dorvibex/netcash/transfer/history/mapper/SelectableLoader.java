/*
 * Plugs User-to-Selectable conversion into KeyedResultMapper. createMapper() returns the single
 * injected SelectableMapper rather than building a new one, so every request receives the same
 * stateless instance.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.collections.KeyedResultMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.Selectable;

public class SelectableLoader extends KeyedResultMapper<User, Selectable>
{
    private final SelectableMapper mapper;

    @Inject
    public SelectableLoader (SelectableMapper mapper)
    {
        this.mapper = mapper;
    }

    @Override
    public Mapper<User, Selectable> createMapper ()
    {
        return mapper;
    }
}
