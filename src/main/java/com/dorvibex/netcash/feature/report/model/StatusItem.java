/*
 * A status filter entry: an integer code with a display label and description, plus a selected
 * flag that starts false and is the only field that can change.
 */
package com.dorvibex.netcash.feature.report.model;

public class StatusItem {
    private final String label;
    private final String description;
    /**
     * A numeric code, where FilterItem uses a string code.
     */
    private final int code;
    private boolean selected;

    public StatusItem(int code, String label, String description) {
        this.code = code;
        this.label = label;
        this.description = description;
        this.selected = false;
    }

    public String getDescription() {
        return description;
    }


    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
