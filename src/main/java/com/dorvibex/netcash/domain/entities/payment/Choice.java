/*
 * Code and label pair. toString yields the label and getCode the code; the no-argument constructor
 * sets both to empty strings.
 */
package com.dorvibex.netcash.domain.entities.payment;

public class Choice {
    private final String code;
    private final String label;

    public Choice() {
        this.code = "";
        this.label = "";
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.label;
    }

    public Choice(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
