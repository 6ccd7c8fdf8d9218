/*
 * Supplies the statement sort options, DATE and NAME, to the shared sortable-item base with a
 * localized label for each.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.Arrays;
import java.util.List;

import app.core.resources.ResourceProvider;

public class StatementFilterItems extends SortableItem<StatementFilter.ReportSortKey>
{
    public StatementFilterItems(SortCriteria<StatementFilter.ReportSortKey> sort, ResourceProvider resources)
    {
        super(sort, resources);
    }

    @Override
    protected String getFilterCriteriaLabel(StatementFilter.ReportSortKey filterCriteria, ResourceProvider resources)
    {
        // NAME is shown with the report name string. The default branch returns null only for a
        // key outside these two.
        switch (filterCriteria)
        {
            case DATE:
                return resources.getString(R.string.commons_date);
            case NAME:
                return resources.getString(R.string.report_name);
            default:
                return null;
        }
    }

    @Override
    protected List<StatementFilter.ReportSortKey> getAvailableFilterCriteria()
    {
        // Both keys, in the enum's declaration order.
        return Arrays.asList(StatementFilter.ReportSortKey.DATE, StatementFilter.ReportSortKey.NAME);
    }
}
