/*
 * Immutable pairing of an int index with a name; getIndex, getCode and getKey all expose the same
 * index.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class IndexedName implements Keyed  {

    private final int index;
    private final String name;

    public IndexedName(int index, String name){
        this.index = index;
        this.name = name;
    }
    public int getIndex(){
        return index;
    }

    /** The index, which the type options use as their code. */
    public int getCode(){
        return index;
    }

    public String getName() {
        return name;
    }
    /**
     * The key is the index boxed as an Integer, so two items with equal indexes have equal keys.
     */
    @Override
    public Object getKey(){
        return index;
    }
}
