/*
 * Groups tag strings under an id, which is both its key in keyed lists and its toString text. The
 * second constructor keeps the caller's list itself, so later changes to that list show through
 * getTags.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.ArrayList;
import java.util.List;

public class TagGroup implements Keyed
{
    private final String id;
    private final List<String> tags;

    public TagGroup()
    {
        id = "";
        tags = new ArrayList<>();
    }

    public TagGroup(String id, List<String> tags)
    {
        this.id = id;
        this.tags = tags;
    }

    public List<String> getTags()
    {
        return tags;
    }

    public String getId()
    {
        return id;
    }

    @Override
    public Object getKey()
    {
        return id;
    }

    @Override
    public String toString()
    {
        return id;
    }
}
