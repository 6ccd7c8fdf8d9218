/*
 * Fixed holder of a name, a count and highlight and selection flags; there are no setters, so all
 * four are set at construction.
 */
package com.dorvibex.netcash.presentation.model;

public class LedgerItem {

    private String name;
    private int count;

    public boolean isHighlighted() {
        return highlighted;
    }

    private boolean highlighted;
    public LedgerItem(String name, int count, boolean highlighted) {
        this.name = name;
        this.count = count;
        this.highlighted = highlighted;
        this.selected = false;
    }

    /**
     * Chains to the three-argument constructor, which sets selected to false, then overrides it
     * with the given value.
     */
    public LedgerItem(String name, int count, boolean highlighted, boolean selected) {
        this(name, count, highlighted);
        this.selected = selected;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }


    public boolean isSelected() {
        return selected;
    }

    private boolean selected;
}
