/*
 * Immutable pair of a display description and a value string. Both are fixed at construction and
 * returned unchanged by the getters.
 */
package com.dorvibex.netcash.transfer.history.model;

public class NamePair
{
    private final String description;
    private final String value;

    public NamePair (String description, String value)
    {
        this.description = description;
        this.value = value;
    }

    public String getValue ()
    {
        return value;
    }

    public String getDescription ()
    {
        return description;
    }
}
