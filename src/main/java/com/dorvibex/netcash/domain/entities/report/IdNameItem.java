/*
 * Immutable id and name pair whose key is the id and whose string form is the name.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class IdNameItem implements Keyed  {
    private final String id;
    private final String name;

    /**
     * The index parameter is stored as the id, which getId and getKey return.
     */
    public IdNameItem(String index, String name){
        this.id = index;
        this.name = name;
    }
    public String getId(){
        return id;
    }
    @Override
    public Object getKey() {
        return id;
    }
    public String getName(){
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
