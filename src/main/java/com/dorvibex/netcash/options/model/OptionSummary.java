package com.dorvibex.netcash.options.model;

public class OptionSummary {
    final String description;
    final boolean visible;
    final String label;
    final boolean enabled;

    /**
     * Order is enabled, label, visible, description. Values, null included, are stored unchecked
     * and never change.
     */
    public OptionSummary(boolean one, String first, boolean second, String two) {
        this.enabled = one;
        this.label = first;
        this.visible = second;
        this.description = two;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled(){
        return enabled;
    }
    public boolean isVisible(){
        return visible;
    }
}
