/*
 * Holds a party's id and name, both fixed at construction and read back through getters.
 */
package com.dorvibex.netcash.domain.entities.report;

public class Party
{
    private final String name;
    private final String id;

    public Party(String id, String type, String address, String name)
    {
        this.name = name;
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
