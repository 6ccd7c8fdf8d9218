/*
 * Supplies a sort picker with the single criterion DATE, labeled from the commons_date string
 * resource. The selected criteria and resource provider are handed to the SortableItem base.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Collections;
import java.util.List;

public class DateCriteriaItems extends SortableItem<ReportGroupFilter.GroupCriteria> {

    public DateCriteriaItems(SortCriteria<ReportGroupFilter.GroupCriteria> selectedCriteria, ResourceProvider resourceProvider) {
        super(selectedCriteria, resourceProvider);
    }

    @Override
    protected String getFilterCriteriaLabel(ReportGroupFilter.GroupCriteria criteria, ResourceProvider resourceProvider) {
        // Any criterion other than DATE gets a null label, and a null criterion makes the switch
        // throw NullPointerException.
        switch (criteria) {
            case DATE:
                return resourceProvider.getString(R.string.commons_date);
            default:
                return null;
        }
    }

    @Override
    protected List<ReportGroupFilter.GroupCriteria> getAvailableFilterCriteria() {
        // singletonList returns an immutable one-item list.
        return Collections.singletonList(ReportGroupFilter.GroupCriteria.DATE);
    }
}
