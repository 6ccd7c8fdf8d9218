/*
 * Supplies the entry sort options, DATE and AMOUNT, to the shared sortable-item base, along with a
 * localized label for each.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.Arrays;
import java.util.List;

import app.core.resources.ResourceProvider;

public class EntrySorterItems extends SortableItem<EntrySorter.EntrySortKey>
{
    public EntrySorterItems(SortCriteria<EntrySorter.EntrySortKey> sort, ResourceProvider resources)
    {
        super(sort, resources);
    }

    @Override
    protected String getFilterCriteriaLabel(EntrySorter.EntrySortKey filterCriteria, ResourceProvider resources)
    {
        // Both keys map to the common date and amount strings. The default branch returns null
        // only for a key outside these two.
        switch (filterCriteria)
        {
            case DATE:
                return resources.getString(R.string.commons_date);
            case AMOUNT:
                return resources.getString(R.string.commons_amount);
            default:
                return null;
        }
    }

    @Override
    protected List<EntrySorter.EntrySortKey> getAvailableFilterCriteria()
    {
        // Listed in the enum's declaration order.
        return Arrays.asList(EntrySorter.EntrySortKey.DATE, EntrySorter.EntrySortKey.AMOUNT);
    }
}
