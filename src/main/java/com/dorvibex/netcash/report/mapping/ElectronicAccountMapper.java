/*
 * Turns a movement into a report row carrying its id, reference, description and formatted date,
 * with the other columns filled with blanks, nulls or fixed flags.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import javax.inject.Inject;

import app.core.log.Logger;

public class ElectronicAccountMapper implements Mapper<Movement, ReportRow> {

    private final DateFormatter accountMapper;
    private final Logger logger;

    @Inject
    public ElectronicAccountMapper(
            DateFormatter accountMapper,
            Logger logger) {
        this.accountMapper = accountMapper;
        this.logger = logger;
    }

    @Override
    public ReportRow map(Movement input) {
        AccountDisplay accountDisplay = new AccountDisplay();

        // If date formatting throws, the error is logged and the empty AccountDisplay created
        // above is kept, so a bad date gives a row with an empty date instead of failing the
        // mapping.
        try {
            accountDisplay = accountMapper.formatDayMonthYear(input.getDate());
        } catch (Exception e) {
            logger.logError("ElectronicReportAccountMapper", e);
        }

        // The three boolean arguments are true, false, false for every movement; ReportRow defines
        // what each flag controls.
        return new ReportRow(input.getId(), input.getReference(), input.getDescription(), "", accountDisplay,
                null, "", true, false, false, null);
    }
}
