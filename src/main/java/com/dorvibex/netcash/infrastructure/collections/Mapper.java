/*
 * Converts one input value into one output value.
 */
package com.dorvibex.netcash.infrastructure.collections;

public interface Mapper<I,O> {

    O map(I entry);
}
