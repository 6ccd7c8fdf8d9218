/*
 * Turns a report Transaction into a ReportRow keyed by its serial number, titled by its title,
 * subtitled by its code and flagged as cleared, with the formatted date in the account slot. No
 * amount, status text or details are built, so those stay null or empty, and the row is neither
 * cancellable nor selected.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import app.core.log.Logger;

import javax.inject.Inject;

public class AccountRowMapper implements Mapper<Transaction, ReportRow> {
    private final DateFormatter accountFormatter;
    private final Logger logger;

    @Inject
    public AccountRowMapper(DateFormatter accountFormatter,
                            Logger logger) {
        this.accountFormatter = accountFormatter;
        this.logger = logger;

    }

    @Override
    public ReportRow map(Transaction report) {


        AccountDisplay account = new AccountDisplay();
        String reference = "";
        try {
             // A formatting failure is logged, and the row keeps the empty AccountDisplay, so one
             // bad date does not stop the mapping.
             account = accountFormatter.formatDayMonthYear(report.getDate());
        } catch (Exception e) {
            logger.logError("EstatementReportAccountMapper", e);
        }


        return new ReportRow(String.valueOf(report.getSerial()),
                report.getTitle(),
                report.getCode(),
                reference,
                account,
                null,
                "",report.isCleared(),false,false,null);
    }
}
