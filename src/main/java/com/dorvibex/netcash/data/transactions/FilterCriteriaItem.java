/*
 * Supplies the sort options for a transaction list: amount and date are offered, and each sort
 * field is turned into a display label through the resource provider.
 */
package com.dorvibex.netcash.data.transactions;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria.SortField;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public class FilterCriteriaItem extends SortableItem<SortField> {

    public FilterCriteriaItem(SortCriteria<SortField> sort, ResourceProvider resourceProvider) {
        super(sort, resourceProvider);
    }

    @Override
    protected String getFilterCriteriaLabel(SortField filterCriteria, ResourceProvider provider)
    {
        // A null filterCriteria throws a NullPointerException at the switch.
        switch(filterCriteria)
        {
            case AMOUNT:
                return provider.getString(R.string.commons_amount);
            case DATE:
                return provider.getString(R.string.commons_date);
            case CONCEPT:
                // CONCEPT gets a fixed text rather than a string resource, and it is not among the
                // offered criteria below.
                return "Concept PENDING";
            default:
                // Any other field yields an empty label.
                return "";
        }
    }

    @Override
    protected List<SortField> getAvailableFilterCriteria()
    {
        // The criteria are offered in this order, and the list has a fixed size, so adding to it
        // throws UnsupportedOperationException.
        return Arrays.asList(SortField.AMOUNT, SortField.DATE);
    }
}
