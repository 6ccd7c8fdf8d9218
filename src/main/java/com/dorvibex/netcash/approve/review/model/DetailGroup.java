/*
 * Holder for a detail group with an id, a title, a description and rows; all its fields are final.
 */
package com.dorvibex.netcash.approve.review.model;

import com.dorvibex.netcash.data.transactions.DescriptorItem;

import java.util.ArrayList;
import java.util.List;

public class DetailGroup {
    private final String title, description;
    private final Integer id;
    private final List<DescriptorItem> items;

    public DetailGroup(Integer id, String title, String description, List<DescriptorItem> items) {
        this.id = id;
        this.title = title;
        this.description = description;
        // The rows are copied, so later changes to the caller's list do not reach this group.
        // getItems still hands out the internal copy, which callers can change. A null list throws
        // here.
        this.items = new ArrayList<>(items);
    }

    public List<DescriptorItem> getItems() {
        return items;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
