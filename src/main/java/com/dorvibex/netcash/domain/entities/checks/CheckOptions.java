/*
 * Holds the settings of one check option: its label, whether it is active, and whether it is
 * visible and required. Only visible and required are non-final.
 */
package com.dorvibex.netcash.domain.entities.checks;

public class CheckOptions {

    final boolean active;
    final String label;
    boolean visible;
    boolean required;

    public CheckOptions(boolean active, String label, boolean visible, String sectionOrder, boolean required, String requirementLevel, String order) {

        this.active = active;
        this.label = label;
        this.visible = visible;
        this.required = required;
    }


    public String getLabel() {
        return label;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }
}
