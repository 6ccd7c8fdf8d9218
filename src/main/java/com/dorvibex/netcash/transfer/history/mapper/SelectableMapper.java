/*
 * Turns a User into a Selectable, with the user's id as its key and the user's full name as the
 * name it is sorted by. The result starts unselected, and the mapper keeps no state between calls.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.Selectable;

public class SelectableMapper implements Mapper<User, Selectable>
{
    @Inject
    public SelectableMapper ()
    {
    }

    @Override
    public Selectable map (User user)
    {
        String id;
        String name;

        id = user.getId ();
        name = user.getFullName ();

        return new Selectable (id, name);
    }
}
