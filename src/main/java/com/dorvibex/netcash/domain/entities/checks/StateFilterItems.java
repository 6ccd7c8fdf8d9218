/*
 * Does for CheckFilterState's sort fields what CheckFilterItems does for CheckFilter's. It gives
 * SortableItem the four fields to choose from and a localized label for each, taken from the same
 * string resources.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

/**
 * Model that maintains a list of {@link CheckFilterState.FilterSortField}s and adds support to order the list by a specific criteria
 */
public class StateFilterItems extends SortableItem<CheckFilterState.FilterSortField> {

    public StateFilterItems(SortCriteria<CheckFilterState.FilterSortField> sortCriteria, ResourceProvider provider) {
        super(sortCriteria, provider);
    }

    @Override
    protected String getFilterCriteriaLabel(CheckFilterState.FilterSortField criteria, ResourceProvider provider) {
        // All four FilterSortField constants are covered, so null is returned only for a constant
        // without a case. A null criteria throws from the switch itself.
        switch (criteria) {
            case DATE:
                return provider.getString(R.string.commons_date);

            case AMOUNT:
                return provider.getString(R.string.commons_amount);

            case STATUS:
                return provider.getString(R.string.commons_status);

            case SERIALNUM:
                return provider.getString(R.string.serial_number);
        }

        return null;
    }

    @Override
    protected List<CheckFilterState.FilterSortField> getAvailableFilterCriteria() {
        // A fixed-size list in the order DATE, AMOUNT, STATUS, SERIALNUM, matching
        // CheckFilterItems.
        return Arrays.asList(
                CheckFilterState.FilterSortField.DATE,
                CheckFilterState.FilterSortField.AMOUNT,
                CheckFilterState.FilterSortField.STATUS,
                CheckFilterState.FilterSortField.SERIALNUM);
    }

}
