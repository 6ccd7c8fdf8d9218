/*
 * Supplies a sort picker with three report sort options, DATE, VERSION and REPORT_TYPE, each
 * labeled from a string resource.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public class ReportCriteriaItems extends SortableItem<ReportFilter.SortOption> {

    public ReportCriteriaItems(SortCriteria<ReportFilter.SortOption> selectedCriteria, ResourceProvider resourceProvider) {
        super(selectedCriteria, resourceProvider);
    }

    @Override
    protected String getFilterCriteriaLabel(ReportFilter.SortOption criteria, ResourceProvider resourceProvider) {
        // VERSION takes its label from the name resource. Any option outside the three cases gets
        // an empty string, not null as in DateCriteriaItems.
        switch (criteria) {
            case DATE:
                return resourceProvider.getString(R.string.commons_date);
            case VERSION:
                return resourceProvider.getString(R.string.name);
            case REPORT_TYPE:
                return resourceProvider.getString(R.string.report_type);
            default:
                return "";
        }
    }

    @Override
    protected List<ReportFilter.SortOption> getAvailableFilterCriteria() {
        // Arrays.asList returns a fixed-size list holding the three options in this order.
        return Arrays.asList(
                ReportFilter.SortOption.DATE,
                ReportFilter.SortOption.VERSION,
                ReportFilter.SortOption.REPORT_TYPE
        );
    }
}
