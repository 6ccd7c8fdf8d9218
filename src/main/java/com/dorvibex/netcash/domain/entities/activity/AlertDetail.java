/*
 * Holds two strings that are set once by the constructor and read back unchanged through getFirst
 * and getSecond.
 */
package com.dorvibex.netcash.domain.entities.activity;

public class AlertDetail {
    private final String first;
    private final String second;

    /**
     * value1 becomes first and value2 becomes second.
     */
    public AlertDetail(String key, String value1, String value2) {
        this.first = value1;
        this.second = value2;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
