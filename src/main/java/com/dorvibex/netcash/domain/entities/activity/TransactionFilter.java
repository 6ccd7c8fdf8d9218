/*
 * Gives the SortableItem base the sort fields offered for activity lists and a localized label for
 * each. The constructor passes the current SortCriteria and a ResourceProvider up to the base.
 * getAvailableFilterCriteria lists DATE, SERVICE and SERVICE_DESCRIPTION in that order, and
 * getFilterCriteriaLabel maps each to a string resource.
 */
package com.dorvibex.netcash.domain.entities.activity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;

import java.util.Arrays;
import java.util.List;

public class TransactionFilter extends SortableItem<SortSpec.SortField> {
    public TransactionFilter(SortCriteria<SortSpec.SortField> criteria, ResourceProvider res) {
        super(criteria, res);
    }

    @Override
    protected String getFilterCriteriaLabel(SortSpec.SortField field, ResourceProvider res) {
        switch (field) {
            case DATE:
                return res.getString(R.string.commons_date);
            case SERVICE:
                return res.getString(R.string.service);
            case SERVICE_DESCRIPTION:
                return res.getString(R.string.commons_service_description);
            // The three current fields never reach this branch. A SortField constant added later
            // would land here and get an empty label.
            default:
                return "";
        }
    }

    @Override
    protected List<SortSpec.SortField> getAvailableFilterCriteria() {
        return Arrays.asList(SortSpec.SortField.DATE, SortSpec.SortField.SERVICE, SortSpec.SortField.SERVICE_DESCRIPTION);
    }
}
