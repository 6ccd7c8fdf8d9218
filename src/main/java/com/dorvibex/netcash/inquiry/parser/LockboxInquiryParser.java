/*
 * Reads the lockbox list nested at "inquiryResponse"."rows" and makes one Deposit per row holding
 * only the lockbox id and name, with fixed placeholders in the other Deposit fields. This parser
 * has no catch, so parse errors reach the caller.
 */
package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.Deposit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LockboxInquiryParser {

    @Inject
    public LockboxInquiryParser() {
    }

    public List<Deposit> parseLockboxInquiry(JSONObject jsonObject) {
        List<Deposit> locboxList = new ArrayList<>();

        if (jsonObject != null) {
            JSONObject inquiryResponse = jsonObject.optJSONObject("inquiryResponse");
            // A null input, a missing "inquiryResponse" or a missing "rows" all give an empty
            // list.
            JSONArray rows = inquiryResponse != null ? inquiryResponse.optJSONArray("rows") : null;

            if (rows != null) {
                for (int i = 0; i < rows.length(); ++i) {

                    JSONObject jObject = rows.optJSONObject(i);
                    JSONArray colums = jObject.optJSONArray("columns");

                    String lockbox = "";
                    int lockboxId = -1;

                    // The null check sits in the loop condition, so a row without "columns" still
                    // adds a Deposit with id -1 and an empty name.
                    for (int j = 0; colums != null && j < colums.length(); ++j) {
                        JSONObject columnObj = colums.optJSONObject(j);

                        String fieldName = columnObj.optString("fieldName");
                        String fieldValue = columnObj.optString("fieldValue");

                        switch (fieldName) {
                            case "LOCKBOXFILTER":
                                lockbox = fieldValue;
                                break;
                            case "LOCKBOX_ID":
                                // A non-numeric "LOCKBOX_ID" throws NumberFormatException out of
                                // this method, and every row already parsed is discarded.
                                lockboxId = Integer.parseInt(fieldValue);
                                break;
                        }
                    }

                    Deposit deposit = new Deposit(lockboxId, -1, lockbox, "", "", new Money(), null);

                    locboxList.add(deposit);
                }
            }
        }
        return locboxList;
    }
}
