/*
 * Pairs a caller-chosen key with a name and a value for keyed lists.
 */
package com.dorvibex.netcash.data.transactions;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class KeyedItem implements Keyed {

    /**
     * Any object can serve as the key; its equals and hashCode decide identity wherever keys are
     * compared.
     */
    private final Object key;
    private final String name;
    private final String value;

    public KeyedItem(
            Object key,
            String name,
            String value,
            String detail)
    {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the same object as getKey.
     */
    public Object getKey2() {
        return key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

}
