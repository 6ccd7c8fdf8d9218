/*
 * Extracts search window settings from the first row of an inquiry reply: the start date offset,
 * the number of days and the maximum days per search. All three are kept as the raw strings and
 * returned in a NameValue.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.NameValue;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchWindowParser
{
    // Data
    private final JsonParserHelper reader;

    // Constructors
    @Inject
    public SearchWindowParser(JsonParserHelper reader) {
        this.reader = reader;
    }

    public NameValue parseSearchWindow(JSONObject jsonSearchWindow) throws JSONException
    {
        // All three start as empty strings and stay that way when their column is absent.
        String fieldName, insp, maxDays, startOffset;

        // Init report info
        startOffset = insp = maxDays = "";

        // Extract rows
        JSONObject inquiryResponse = jsonSearchWindow.getJSONObject("inquiryResponse");
        // inquiryResponse and rows are required. getJSONObject and getJSONArray throw
        // JSONException when either is missing or rows is empty, and any rows after the first are
        // ignored.
        JSONArray rows = inquiryResponse.getJSONArray("rows");
        JSONObject row = rows.getJSONObject(0);

        // Parse columns array
        JSONArray columnsArray = reader.optJSONArray(row, "columns");
        for (int icol = 0; icol < columnsArray.length(); icol++) {
            JSONObject column = columnsArray.getJSONObject(icol);
            fieldName = reader.optString(column, "fieldName");

            // Get values
            switch (fieldName)
            {
                case "STARTDATEOFFSET":
                    startOffset = reader.optString(column, "fieldValue");
                    break;

                // NUMBEROFDAYS goes into insp, which is the middle constructor argument, between
                // the offset and the maximum. If a field name repeats, the last value is kept.
                case "NUMBEROFDAYS":
                    insp = reader.optString(column, "fieldValue");
                    break;

                case "MAXDAYSPERSEARCH":
                    maxDays = reader.optString(column, "fieldValue");
                    break;

                default:
                    break;
            }
        }

        // Create search window business object
        return new NameValue(startOffset, insp, maxDays);
    }

}
