/*
 * Holds a fixed code, label and description plus an enabled flag set only in the constructor. The
 * fields are package-private, so classes in this package can read or change enabled directly.
 */
package com.dorvibex.netcash.feature.report.model;

public class FilterItem {
    boolean enabled;
    final String code;
    final String label;
    final String description;


    public FilterItem(String code, boolean enabled, String label, String description) {
        this.code = code;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
    }


    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }


    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
