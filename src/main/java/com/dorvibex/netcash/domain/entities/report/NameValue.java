/*
 * Holds a name and a value string, each set once in the constructor and read back through its
 * getter.
 */
package com.dorvibex.netcash.domain.entities.report;

public class NameValue
{
    private final String name;
    private final String value;

    public NameValue(String type, String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }
}
