/*
 * Turns one report-entry JSON object into a ReportRecord. Five text fields and three dates are
 * read through the JSON helper. The report type is also looked up in the session's report-type
 * table for a display name, and both the raw type and that name go into the record.
 */
package com.dorvibex.netcash.mapping;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.domain.entities.session.SessionState;

/**
 * Maps a JSON object to a ReportRecord entity.
 */
public class ArpReportEntryParser {

    private final JsonParserHelper jsonHelper;
    private final SessionState session;

    @Inject
    public ArpReportEntryParser(JsonParserHelper jsonHelper,
                                SessionState session) {
        this.jsonHelper = jsonHelper;
        this.session = session;
    }

    public ReportRecord parse(JSONObject json) {
        // A new formatter is built on each call, so calls never share a SimpleDateFormat, which
        // keeps mutable parse state. Non-lenient parsing rejects a value with month 13 instead of
        // rolling it into the next year.
        DateFormat generateDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        generateDateFormat.setLenient(false);

        DateFormat reconDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        reconDateFormat.setLenient(false);

        String fileName = jsonHelper.optString(json, "fileName");
        String version = jsonHelper.optString(json, "version");
        String reportType = jsonHelper.optString(json, "reportType");
        String sectionCode = jsonHelper.optString(json, "sectionCode");
        String account = jsonHelper.optString(json, "account");

        Date generateDate = jsonHelper.optDateWithFormat(json, generateDateFormat, "generateDate");
        Date startReconDate = jsonHelper.optDateWithFormat(json, reconDateFormat, "startReconDate");
        Date endReconDate = jsonHelper.optDateWithFormat(json, reconDateFormat, "endReconDate");

        // Falls back to the raw report type when no name can be resolved.
        String reportTypeResolved;
        try {
            // The name is read from the session at parse time, so it reflects the table as it is
            // then. A null anywhere in the chain, or a value that is not an IdNamePair, throws and
            // lands in the catch.
            reportTypeResolved = ((IdNamePair) this.session.getDetails().getReportTypes().getByKey(reportType)).getName();
        } catch (Exception e) {
            reportTypeResolved = reportType;
        }

        // The arguments follow the constructor's order, which puts the reconciliation start and
        // end before generateDate.
        return new ReportRecord(
                fileName,
                version,
                reportType,
                sectionCode,
                account,
                startReconDate,
                endReconDate,
                generateDate,
                reportTypeResolved
        );
    }
}
