/*
 * Turns a JSON inquiry reply into a list of Transaction objects. Each entry of its rows array goes
 * to StatementParser.parseStatement, and the list keeps the array's order. A missing rows array
 * gives an empty list.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.Transaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InquiryRowsParser
{
    // Data
    private final JsonParserHelper reader;
    /**
     * Does all the per-row work; this class only walks the array and collects the results.
     */
    private final StatementParser inquiryRowParser;

    // Constructors
    @Inject
    public InquiryRowsParser(JsonParserHelper reader, StatementParser inquiryRowParser) {

        // Init data
        this.reader = reader;

        this.inquiryRowParser = inquiryRowParser;
    }

    // ----------------------------------------
    // ---------  Inquiry Rows
    // ----------------------------------------
    public List<Transaction> parseInquiryRows(JSONObject jsonInquiryRows) throws JSONException
    {
        // Init inquiry rows
        List<Transaction> inquiryRows = new ArrayList<>();


        JSONArray rows = reader.optJSONArray(jsonInquiryRows, "rows");

        for(int irow=0; rows != null && irow < rows.length(); irow++)
        {
            // optJSONObject gives null for an entry that is not a JSON object, and that null is
            // handed to parseStatement unchanged, so the list always gets one result per array
            // entry.
            JSONObject rowstatement = rows.optJSONObject(irow);
            Transaction statement = inquiryRowParser.parseStatement(rowstatement);

            // Add row to list
            inquiryRows.add(statement);
        }
        return inquiryRows;
    }
    //------------------------------------------------------------
}
