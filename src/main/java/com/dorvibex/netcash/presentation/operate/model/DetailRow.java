/*
 * Display row whose key, value and hint are fixed at construction, plus a mutable position read
 * and written through getPosition and setPosition.
 */
package com.dorvibex.netcash.presentation.operate.model;

public class DetailRow {

    private final String key;
    private final String value;
    private final String hint;
    /**
     * Starts at 0 until setPosition is called.
     */
    private int position;

    public DetailRow(String name, String key, String value, String hint) {
        this.key = key;
        this.value = value;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
