/*
 * Carries display settings for one check entry: whether it is enabled, bold or highlighted, its
 * title, subtitle and note, and whether it is selected or expanded.
 */
package com.dorvibex.netcash.domain.entities.checks;

public class CheckDisplayOptions {

    final boolean enabled;
    final String title;
    final boolean bold;
    final String subtitle;
    final boolean highlighted;
    final String note;
    /**
     * Unlike the flags above, selected and expanded are not final, so code in this package can
     * change them after construction, though no method here does.
     */
    boolean selected;
    boolean expanded;

    public CheckDisplayOptions(boolean enabled, String title, boolean bold, String subtitle, boolean highlighted, String note, boolean selected, String entry, boolean expanded, String expandedTitle, String state) {
        this.enabled = enabled;
        this.title = title;
        this.bold = bold;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.note = note;
        this.selected = selected;
        this.expanded = expanded;
    }


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNote() {
        return note;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isSelected() {
        return selected;
    }


}
