/*
 * Builds the labelled text lines that describe a report filter: an account id line when one is
 * set, one line per filter type, and last a date range line. Each label comes from string
 * resources and is paired with its value through RichText.Builder with a colon. The two try blocks
 * are independent, so a SilentException while building the account or type lines still lets the
 * date range line be added.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class LegacyFilterStatusMapper implements Mapper<ReportGroupFilter, List<RichText>> {

    private final DateRangeFormatter statusMapper;
    private final ResourceProvider resources;

    @Inject
    public LegacyFilterStatusMapper(
            DateRangeFormatter statusMapper,
            ResourceProvider resources) {
        this.statusMapper = statusMapper;
        this.resources = resources;
    }

    @Override
    public List<RichText> map(ReportGroupFilter input) {
        List<RichText> description = new ArrayList<>();
        try {
            String accountId = input.getAccountId();
            // A null or empty account id adds no line; equalsIgnoreCase against an empty string
            // matches only the empty string.
            if (accountId != null && !accountId.equalsIgnoreCase("")) {
                final RichText.Builder builder = new RichText.Builder(resources.getString(R.string.report_account_ID), accountId);
                builder.withColon();
                description.add(builder.build());
            }

            // The type label is read once and reused for every entry; a filter with two types
            // gives two lines that share this label.
            String type = resources.getString(R.string.type);
            for (String item : input.getTypes()) {
                final RichText.Builder builder = new RichText.Builder(type, item);
                builder.withColon();
                description.add(builder.build());
            }
        } catch (SilentException e) { }

        // Runs even if the first block threw, so the range line is appended after whatever lines
        // were already built. If this step throws, the error is logged and the list is returned
        // without the range line.
        try {
            description.add(statusMapper.formatRange(input));
        } catch (SilentException e) {
            Logger.error("LegaciesFilterStatusMapper", e);
        }

        return description;
    }
}
