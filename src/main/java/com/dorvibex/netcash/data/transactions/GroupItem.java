/*
 * Holds one group of descriptor rows with a title, description, id and expanded flag.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Date;
import java.util.List;

public class GroupItem implements Keyed {

    private final Spannable titleSpannable;
    private final String id;
    private final List<DescriptorItem> items;
    private final String description;
    private final boolean expanded;

    public GroupItem(Spannable titleSpannable, int index, Date date, String id, String extra, List<DescriptorItem> items, String description, boolean expanded)
    {
        this.titleSpannable = titleSpannable;
        this.id = id;
        // The list is kept by reference, so later changes the caller makes to it show through
        // getItems.
        this.items = items;
        this.description = description;
        // Fixed at construction, so showing the other expanded state means building a new
        // GroupItem.
        this.expanded = expanded;
    }

    public String getDescription() {
        return description;
    }

    public Spannable getTitleSpannable() {
        return titleSpannable;
    }

    public List<DescriptorItem> getItems() {
        return items;
    }

    @Override
    public Object getKey() {
        return null;
    }

    public String getId() {
        return id;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
