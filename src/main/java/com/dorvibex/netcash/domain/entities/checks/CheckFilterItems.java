/*
 * Adapts the generic SortableItem to CheckFilter's sort fields. It supplies the four fields that
 * can be picked and a localized label for each, read from string resources through the
 * ResourceProvider.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter.CheckSortField;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

/**
 * Model that maintains a list of {@link CheckSortField}s and adds support to order the list by a specific criteria
 */
public class CheckFilterItems extends SortableItem<CheckSortField> {

    public CheckFilterItems(SortCriteria<CheckSortField> sortCriteria, ResourceProvider provider) {
        super(sortCriteria, provider);
    }

    @Override
    protected String getFilterCriteriaLabel(CheckSortField criteria, ResourceProvider provider) {
        // Every CheckSortField constant has a case, so the trailing null is reached only by a
        // constant added without a label. A null criteria throws from the switch itself.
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
    protected List<CheckSortField> getAvailableFilterCriteria() {
        // The order is DATE, AMOUNT, STATUS, SERIALNUM. Arrays.asList returns a fixed-size list,
        // so callers cannot add or remove entries.
        return Arrays.asList(CheckSortField.DATE, CheckSortField.AMOUNT, CheckSortField.STATUS, CheckSortField.SERIALNUM);
    }

}
