/*
 * Labelled option with a selection flag, keyed by its key string so it can sit in Keyed
 * collections.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class SelectableItem implements Keyed {

    /**
     * The no-argument constructor keeps these starting values: empty key and label, not selected.
     */
    private String key = "";
    private String label = "";
    private boolean selected = false;

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        selected = value;
    }

    /**
     * Returns the same string as getKey.
     */
    public String getId() {
        return key;
    }

    public SelectableItem() {
        super();
    }

    public SelectableItem(String key, String label, boolean selected){
        this.key = key;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
