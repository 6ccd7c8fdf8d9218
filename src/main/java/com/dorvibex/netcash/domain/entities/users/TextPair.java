/*
 * Holds two strings, first and second, fixed at construction and readable through getters.
 */
package com.dorvibex.netcash.domain.entities.users;

public class TextPair {
    private String first;
    private String second;

    public TextPair(String first, String second) {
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
