/*
 * Supplies a sort picker for report requests with three keys, REPORT_DATE, REPORT_AMOUNT and
 * REPORT_TYPE, each labeled from a string resource.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public class ReportFilterItems extends SortableItem<ReportRequest.ReportRequestSortKey> {

    public ReportFilterItems(SortCriteria<ReportRequest.ReportRequestSortKey> selectedCriteria, ResourceProvider resourceProvider) {
        super(selectedCriteria, resourceProvider);
    }

    @Override
    protected String getFilterCriteriaLabel(ReportRequest.ReportRequestSortKey criteria, ResourceProvider resourceProvider
    ) {
        // REPORT_DATE takes the paid_date label. Any other key of ReportRequestSortKey gets an
        // empty string, and a null key makes the switch throw NullPointerException.
        switch (criteria) {
            case REPORT_DATE:
                return resourceProvider.getString(R.string.paid_date);
            case REPORT_AMOUNT:
                return resourceProvider.getString(R.string.commons_amount);
            case REPORT_TYPE:
                return resourceProvider.getString(R.string.report_type);
            default:
                return "";
        }
    }

    @Override
    protected List<ReportRequest.ReportRequestSortKey> getAvailableFilterCriteria() {
        // Arrays.asList returns a fixed-size list holding the three keys in the order shown.
        return Arrays.asList(
                ReportRequest.ReportRequestSortKey.REPORT_DATE,
                ReportRequest.ReportRequestSortKey.REPORT_AMOUNT,
                ReportRequest.ReportRequestSortKey.REPORT_TYPE
        );
    }
}
