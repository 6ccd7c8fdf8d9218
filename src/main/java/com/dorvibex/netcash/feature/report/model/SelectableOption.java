/*
 * Report option with an id and a name plus a checked flag that starts false. KeyedResult code sets
 * the flag through setMatched, and getKey exposes the id as the match key.
 */
package com.dorvibex.netcash.feature.report.model;

import com.dorvibex.netcash.infrastructure.collections.KeyedResult;

public class SelectableOption implements KeyedResult {
    private final String id;
    private final String name;
    private boolean checked;

    public SelectableOption(String id, String name) {
        this.id = id;
        this.name = name;
        this.checked = false;
    }

    /**
     * Stores the match result from KeyedResult as the checked state that isChecked reads.
     */
    @Override
    public void setMatched(boolean selected) {
        this.checked = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    @Override
    public Object getKey() {
        return id;
    }


    public String getName() {
        return name;
    }
}
