/*
 * Immutable holder for two flag-and-text pairs.
 */
package com.dorvibex.netcash.options.model;

public class OptionSummary {
    final String description;
    final boolean visible;
    final String label;
    final boolean enabled;

    /**
     * The first pair (one, first) is read back by isRemoveEnabled and getRemoveLabel, and the
     * second pair (second, two) by isNewMessageEnabled and getNewMessageLabel.
     */
    public OptionSummary(boolean one, String first, boolean second, String two) {
        this.enabled = one;
        this.label = first;
        this.visible = second;
        this.description = two;
    }

    public String getRemoveLabel() {
        return label;
    }

    public String getNewMessageLabel() {
        return description;
    }

    public boolean isRemoveEnabled(){
        return enabled;
    }
    public boolean isNewMessageEnabled(){
        return visible;
    }
}
