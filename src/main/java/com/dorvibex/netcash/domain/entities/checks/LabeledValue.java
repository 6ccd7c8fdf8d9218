/*
 * Pairs a key with a display label; toString returns the label, so text rendering shows it, and
 * the default constructor leaves both empty.
 */
package com.dorvibex.netcash.domain.entities.checks;

public class LabeledValue {

    private final String key;
    private final String label;

    public LabeledValue() {

        this.key = "";
        this.label = "";
    }

    public LabeledValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return this.label;
    }

}
