/*
 * List entry for a selection screen that holds an id, an account display type, a name, a
 * description, a count, a subtitle and styled text, plus selected and enabled flags. Only the
 * selected flag can change after construction, because enabled has no setter.
 */
package com.dorvibex.netcash.approve.review.model;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

public class SelectableItem implements Keyed {
    private final int id;
    private final String name, description, subtitle;
    private final AccountDisplay type;
    /**
     * Boxed, so it may be null, and unboxing a null count throws.
     */
    private final Integer count;
    private final Spannable text;
    private boolean selected;
    private boolean enabled;

    public SelectableItem(int id, AccountDisplay type, String name, String description, Integer count, String subtitle,
                          Spannable text, boolean enabled) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.description = description;
        this.count = count;
        this.subtitle = subtitle;
        this.text = text;
        // Every item starts unselected whatever the caller passes, and it can be selected later
        // through setSelected.
        selected = false;
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Spannable getText() {
        return text;
    }

    public AccountDisplay getType() {
        return  type;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    @Override
    public Object getKey() {
        // The key is the boxed id, so items with the same id give equal keys.
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }
}
