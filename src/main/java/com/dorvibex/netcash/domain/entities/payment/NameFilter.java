/*
 * Gives the SortableItem base a single sort option, NAME, labelled from the name string resource.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;

import java.util.Collections;
import java.util.List;

public class NameFilter extends SortableItem<SortOptions.SortKey> {
    public NameFilter(SortCriteria<SortOptions.SortKey> criteria, ResourceProvider ctx) {
        super(criteria, ctx);
    }

    @Override
    protected String getFilterCriteriaLabel(SortOptions.SortKey key, ResourceProvider res) {
        switch (key) {
            case NAME:
                return res.getString(R.string.name);
            default:
                // Returns null rather than an empty label for any other key. While NAME is the
                // only SortKey constant, this branch cannot be reached.
                return null;
        }
    }

    @Override
    protected List<SortOptions.SortKey> getAvailableFilterCriteria() {
        return Collections.singletonList(SortOptions.SortKey.NAME);
    }
}
