/*
 * Turns one report row from a report-list JSON response into a Movement. The row's columns array
 * is walked once, and each column's fieldName picks which local value its fieldValue fills. Dates
 * are read with a pattern taken from the session's filter settings. Columns with unknown names are
 * skipped, and any field with no column keeps its default.
 */
package com.dorvibex.netcash.user.reports;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Parses a Report object from a Report List JSON call.
 */
public class ReportParser {

    private final JsonParserHelper jsonReader;
    private final SessionManager userSettings;

    @Inject
    public ReportParser(JsonParserHelper jsonReader, SessionManager userSettings){
        this.jsonReader = jsonReader;
        this.userSettings = userSettings;
    }

    /**
     * Parses the JSON into a {@link Movement}.
     * @param reportRow JSON row of a Report in the list.
     * @return The Report.
     * @throws JSONException If a column can't be read.
     */
    public Movement parseReport(JSONObject reportRow) throws JSONException {

        // These defaults are returned for any field whose column is absent: the epoch date and
        // empty strings.
        Date reportDate = new Date(0);
        String reportId = "";
        String reportDescription = "";
        String fileName = "";
        String UID = "";
        String mimeType = "";

        // The second element of the filter settings pair is used as the SimpleDateFormat pattern,
        // and a new formatter is built for each row.
        String dateFormatPattern = userSettings.getFilterSettings().getSecond();
        DateFormat previousDateFormat = new SimpleDateFormat(dateFormatPattern);
        // Strict parsing rejects dates that do not fit the pattern exactly, such as a day of 32,
        // instead of rolling them over into the next month.
        previousDateFormat.setLenient(false);

        JSONArray columns = jsonReader.optJSONArray(reportRow, "columns");

        for (int x = 0; x < columns.length(); x++) {

            JSONObject column = columns.getJSONObject(x);
            String fieldName = jsonReader.optString(column, "fieldName");

            // If two columns share a fieldName, the later column overwrites the earlier value.
            switch (fieldName) {
                case "ID":
                    reportId = jsonReader.optString(column,"fieldValue");
                    break;
                case "REPORTDATE":
                    reportDate = jsonReader.optDateWithFormat(column,previousDateFormat,"fieldValue");
                    break;
                case "REPORTDESC":
                    reportDescription = jsonReader.optString(column,"fieldValue");
                    break;
                case "FILENAME":
                    fileName = jsonReader.optString(column,"fieldValue");
                    break;
                case "MIMETYPE":
                    mimeType = jsonReader.optString(column,"fieldValue");
                    break;
                case "REPORTUID":
                    UID = jsonReader.optString(column,"fieldValue");
                    break;
            }
        }

        // Values are passed in the order id, description, file name, date, MIME type, UID.
        return new Movement(reportId,reportDescription,fileName,reportDate,mimeType,UID);
    }
}
