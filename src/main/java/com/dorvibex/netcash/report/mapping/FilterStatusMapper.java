/*
 * Builds the summary lines shown for a statement filter: an account line, a report type line taken
 * from the filter's company name, and the formatted date range. The account and date range steps
 * each catch SilentException, log it and go on, so those lines can be missing. The type line has
 * no such guard, so any exception there leaves map.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.logging.SilentException;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterStatusMapper implements Mapper<StatementFilter, List<RichText>> {
    private final DateRangeFormatter dateRangeFormatter;
    private final ResourceProvider resources;

    @Inject
    public FilterStatusMapper(DateRangeFormatter dateRangeFormatter, ResourceProvider resources) {
        this.dateRangeFormatter = dateRangeFormatter;
        this.resources = resources;
    }

    @Override
    public List<RichText> map(StatementFilter filter) {
        // The order of additions sets the display order: account, type, then date range.
        List<RichText> status = new ArrayList<>();

        try {
            RichText.Builder nameLabel = new RichText.Builder(
                    resources.getString(R.string.account),
                    filter.getAccount().getName()
            );
            nameLabel.withColon();
            status.add(nameLabel.build());
        } catch (SilentException e) {

            Logger.error("EstatementsFilterStatusMapper", e);
        }


            // This is the only step without a catch, so a null company or a failing getName stops
            // the whole mapping.
            RichText.Builder typeLabel = new RichText.Builder(
                    resources.getString(R.string.report_type),
                    filter.getCompany().getName()
            );
            typeLabel.withColon();
            status.add(typeLabel.build());



        try {
            // The range formatter takes the whole filter and returns a ready RichText line.
            status.add(dateRangeFormatter.formatRange(filter));
        } catch (SilentException e) {

            Logger.error("EstatementsFilterStatusMapper", e);
        }
        return status;
    }
}
