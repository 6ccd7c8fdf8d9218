/*
 * Holds a company's id and display name, both fixed once built; the id is its key in keyed lists
 * and the name is what toString returns.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class Company implements Keyed
{
    private final String id;
    private final String name;

    public Company()
    {
        // The no-argument form leaves both fields empty rather than null.
        id = "";
        name = "";
    }

    public Company(String id, String name)
    {
        this.id = id;
        this.name = name;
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

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
