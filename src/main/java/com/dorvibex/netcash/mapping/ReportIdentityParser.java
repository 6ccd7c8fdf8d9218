/*
 * Reads a report's id and its legacy report type from a JSON object whose columns array holds
 * fieldName/fieldValue pairs, and returns the two as an IdNameItem.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.IdNameItem;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportIdentityParser {
    // Data
    private final JsonParserHelper reader;

    // Constructors
    @Inject
    public ReportIdentityParser(JsonParserHelper reader) {
        this.reader = reader;
    }

    // ----------------------------------------
    // ---------  Report Identity
    // ----------------------------------------
    public IdNameItem parseReportIdentity(JSONObject jsonReportid) throws JSONException {
        String fieldName, reportId, reportType;

        // Init ids
        reportId = "";
        // Both stay as empty strings when no matching column is found, including when columns is
        // missing.
        reportType = "";

        // Parse columns array
        JSONArray columnsArray = reader.optJSONArray(jsonReportid, "columns");
        for (int icol = 0; columnsArray != null && icol < columnsArray.length(); icol++) {
            JSONObject column = columnsArray.getJSONObject(icol);
            fieldName = reader.optString(column, "fieldName");

            // Names must match exactly. If a name appears twice the last column wins, so two
            // REPORTID columns with values 7 and 9 give 9.
            switch (fieldName)
            {
                case "REPORTID":
                    reportId = reader.optString(column, "fieldValue");
                    break;

                case "LEGACYSYSTEMREPORTTYPE":
                    reportType = reader.optString(column, "fieldValue");
                    break;

                default:
                    break;
            }
        }

        // Build report item
        return new IdNameItem(reportId, reportType);
    }
}
