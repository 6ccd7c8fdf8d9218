/*
 * Immutable pair of two strings, read back through getFirst and getSecond.
 */
package com.dorvibex.netcash.domain.entities.report;

public class StringPair {
    private final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
