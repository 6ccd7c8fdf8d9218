package com.dorvibex.netcash.user.reports;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Parses out just the Report ID from a Report list JSON object.
 */
public class ReportIdParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public ReportIdParser(JsonParserHelper jsonReader, SessionManager userSettings) {
        this.jsonReader = jsonReader;
    }

    /**
     * Parses the given JSON object for the Report ID.
     * @param accountRow The report JSON object.
     * @return The Report ID, or null if there is none.
     * @throws JSONException If a column can't be read.
     */
    public String findReportId(JSONObject accountRow) throws JSONException {

        JSONArray columns = jsonReader.optJSONArray(accountRow, "columns");

        // Columns are scanned in order and the first REPORTID column wins; later columns with that
        // name are never read.
        for (int x = 0; x < columns.length(); x++) {

            // getJSONObject throws JSONException when an entry is not an object, which aborts the
            // whole scan.
            JSONObject column = columns.getJSONObject(x);
            String fieldName = jsonReader.optString(column, "fieldName");

            switch (fieldName) {
                case "REPORTID":
                    return jsonReader.optString(column, "fieldValue");
            }
        }

        // Null is returned only when no column carries the REPORTID field name.
        return null;
    }
}
