/*
 * Collects the entries of a response's "arpReport" array into a list of ReportRecord, handing each
 * entry to ArpReportEntryParser in array order.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArpReportParser {

    private final JsonParserHelper jsonReader;
    private final ArpReportEntryParser arpReportEntryParser;

    @Inject
    public ArpReportParser(JsonParserHelper jsonReader, ArpReportEntryParser arpReportEntryParser) {
        this.jsonReader = jsonReader;
        this.arpReportEntryParser = arpReportEntryParser;
    }

    /**
     * Always returns a list, never null; a missing array gives an empty list.
     */
    public List<ReportRecord> parseArpReport(JSONObject response) {

        List<ReportRecord> reportEntries = new ArrayList<>();

        JSONArray reportArray = jsonReader.optJSONArray(response, "arpReport");

        if (reportArray != null) {
            for (int i = 0; i < reportArray.length(); ++i) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // still passed to the entry parser, so the result keeps one record per array
                // position.
                JSONObject entryJson = reportArray.optJSONObject(i);
                ReportRecord reportRecord = arpReportEntryParser.parse(entryJson);
                reportEntries.add(reportRecord);
            }
        }

        return reportEntries;
    }
}
