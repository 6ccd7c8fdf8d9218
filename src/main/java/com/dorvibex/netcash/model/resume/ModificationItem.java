package com.dorvibex.netcash.model.resume;

import java.io.Serializable;

/**
 * A changed field of a user under review: its title, the original value and the new one (either
 * may be null when the field was added or removed).
 */
public class ModificationItem implements Serializable {
    private String title;
    private String oldValue;
    private String newValue;

    public ModificationItem(String title, String oldValue, String newValue) {
        this.title = title;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getTitle() {
        return title;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getNewValue() {
        return newValue;
    }
}
