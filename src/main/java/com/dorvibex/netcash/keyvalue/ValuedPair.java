package com.dorvibex.netcash.keyvalue;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

/**
 * A pair of strings with an attached list of auth methods
 */
public class ValuedPair extends StringPair {

    /**
     * Holds the same list object passed to the constructor, and getCache hands back that object,
     * so changes made through either reference are shared.
     */
    private final KeyedList<AuthMethod> cache;

    /**
     * Valued pair constructor
     * @param first The first value of the pair
     * @param second The second value of the pair
     * @param cache The attached list
     */
    public ValuedPair(String first, String second, KeyedList<AuthMethod> cache) {
        // The two strings are kept by StringPair and read through its getFirst and getSecond.
        super(first, second);

        this.cache = cache;
    }

    /**
     * Gets the attached list.
     * @return The cache object
     */
    public KeyedList<AuthMethod> getCache() {
        return cache;
    }
}
