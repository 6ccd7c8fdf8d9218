/*
 * Supplies the deposit sort options to the shared sortable-item base: the DepositSortKey values to
 * offer and a localized label for each, read through the ResourceProvider. The SortCriteria given
 * to the constructor goes to the base class unchanged.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.Arrays;
import java.util.List;

import app.core.resources.ResourceProvider;

public class DepositFilterItems extends SortableItem<DepositFilter.DepositSortKey>
{
    public DepositFilterItems(SortCriteria<DepositFilter.DepositSortKey> sort, ResourceProvider resources)
    {
        super(sort, resources);
    }

    @Override
    protected String getFilterCriteriaLabel(DepositFilter.DepositSortKey filterCriteria, ResourceProvider resources)
    {
        // Each of the four keys has a string resource, and NAME is shown as the lockbox name. The
        // default branch returns null only for a key outside these four.
        switch (filterCriteria)
        {
            case DATE:
                return resources.getString(R.string.commons_date);
            case NAME:
                return resources.getString(R.string.lockbox_name);
            case BATCH:
                return resources.getString(R.string.batch_number);
            case AMOUNT:
                return resources.getString(R.string.commons_amount);
            default:
                return null;
        }
    }

    @Override
    protected List<DepositFilter.DepositSortKey> getAvailableFilterCriteria()
    {
        // All four keys, in the enum's declaration order.
        return Arrays.asList(DepositFilter.DepositSortKey.DATE,
                DepositFilter.DepositSortKey.NAME,
                DepositFilter.DepositSortKey.BATCH,
                DepositFilter.DepositSortKey.AMOUNT);
    }
}
