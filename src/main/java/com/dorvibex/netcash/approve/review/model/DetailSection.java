/*
 * Titled list of label/value rows. The list is stored as passed rather than copied, so later
 * changes made to it by the caller show up in the section.
 */
package com.dorvibex.netcash.approve.review.model;

import com.dorvibex.netcash.data.transactions.DescriptorItem;

import java.util.List;

public class DetailSection {

    private final String title;
    private final List<DescriptorItem> items;

    public DetailSection(String title, List<DescriptorItem> items) {
        this.title = title;
        this.items = items;
    }

    public List<DescriptorItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
