/*
 * A report type choice: an integer code and a label fixed at construction, plus a selected flag
 * that starts false and is toggled through setSelected.
 */
package com.dorvibex.netcash.feature.report.model;

public  class TypeOption {
    private final String label;
    private boolean selected;
    private final int code;

    public TypeOption(int code,String label) {
        this.code = code;
        this.label = label;
        this.selected = false;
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
