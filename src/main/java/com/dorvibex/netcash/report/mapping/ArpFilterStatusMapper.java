/*
 * Turns a report filter into a list of rich-text status fields: the account, the date range and
 * the report type. The account and date fields are each built in their own try block, so a
 * SilentException from one is logged and only that field is dropped. The other fields are still
 * added. A type field appears only when at least one report type is selected, so the result holds
 * at most three entries, in account, date, type order.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import com.dorvibex.netcash.ui.helpers.Logger;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArpFilterStatusMapper implements Mapper<ReportFilter, List<RichText>> {

    private final DateRangeFormatter filterStatusFormatter;
    private final ResourceProvider resources;

    @Inject
    public ArpFilterStatusMapper(DateRangeFormatter filterStatusFormatter, ResourceProvider resources) {
        this.filterStatusFormatter = filterStatusFormatter;
        this.resources = resources;
    }

    @Override
    public List<RichText> map(ReportFilter filter) {

        List<RichText> richTexts = new ArrayList<>();

        // If the account lookup or its display name throws SilentException, nothing is added here
        // and the date field becomes the first entry.
        try {
            ReportAccount account = filter.getAccount();
            RichText.Builder accountField = new RichText.Builder(resources.getString(R.string.account), account.getDisplayName());
            accountField.withColon();
            richTexts.add(accountField.build());
        } catch (SilentException e) {
            Logger.error("ArpFilterStatusMapper", e);
        }

        try {
            // The whole filter goes to the range formatter, which builds the ready-made date field
            // itself.
            RichText dateField = filterStatusFormatter.formatRange(filter);
            richTexts.add(dateField);
        } catch (SilentException e) {
            Logger.error("ArpFilterStatusMapper", e);
        }

        List<IdNamePair> reportTypes = filter.getReportTypes();
        // An empty type list adds no type field at all.
        if (reportTypes.size() >= 1) {
            String filterValue;
            // With exactly one type, its own name is shown. With, say, three types, the
            // number_selected resource is formatted with 3 instead, so individual names are
            // hidden.
            if (reportTypes.size() == 1) {
                filterValue = reportTypes.get(0).getName();
            } else {
                filterValue = resources.getFormattedString(R.string.number_selected, reportTypes.size());
            }
            RichText.Builder reportTypeField = new RichText.Builder(resources.getString(R.string.type), filterValue);
            reportTypeField.withColon();
            richTexts.add(reportTypeField.build());
        }

        return richTexts;
    }

}
