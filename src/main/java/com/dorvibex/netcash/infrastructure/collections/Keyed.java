/*
 * Supplies the key KeyedList indexes by, compared through equals and hashCode.
 */
package com.dorvibex.netcash.infrastructure.collections;

public interface Keyed {
    Object getKey();

}
