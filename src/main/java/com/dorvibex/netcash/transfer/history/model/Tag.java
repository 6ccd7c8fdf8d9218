/*
 * Immutable tag that exposes an id and a name, both set once by the constructor.
 */
package com.dorvibex.netcash.transfer.history.model;

public class Tag
{
    private final int id;
    private final String name;

    public Tag (int id, int type, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId ()
    {
        return id;
    }

    public String getName ()
    {
        return name;
    }
}
