/*
 * Reads the nested path queryResponse, QueryData, queryRows and, for each row, its mapDataList of
 * toField/value pairs. Field names are upper-cased and every pair is stored in a map, while six
 * known names, two of them with an alternate spelling, also fill named fields of the DebitAccount.
 * A missing level anywhere on the path gives an empty list instead of an error.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.payment.DebitAccount;

/**
 * Turns a query response into one DebitAccount per row, keeping every field of each row as well as the
 * named ones.
 */
public class QueryResponseMapper {

    /**
     * The mapper holds no state, so one instance can serve any number of calls.
     */
    @Inject
    public QueryResponseMapper() {
    }

    /**
     * A null argument, or a missing queryResponse, QueryData or queryRows, returns an empty list.
     * The method declares no checked exception.
     */
    public List<DebitAccount> parseQueryResponse(JSONObject jsonResponse) {
        List<DebitAccount> dataList = new ArrayList<>();

        if (jsonResponse != null) {
            JSONObject queryResponse = jsonResponse.optJSONObject("queryResponse");
            if (queryResponse != null) {
                JSONObject queryData = queryResponse.optJSONObject("QueryData");
                if (queryData != null) {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");
                    if (queryRows != null) {
                        for (int i = 0; i < queryRows.length(); i++) {
                            JSONObject queryRow = queryRows.optJSONObject(i);
                            JSONArray mapDataList = queryRow.optJSONArray("mapDataList");
                            // A row without mapDataList is skipped, so the result can hold fewer
                            // accounts than queryRows has rows.
                            if (mapDataList != null) {
                                HashMap<String, String> data = new HashMap<>();
                                String originatorId = "";
                                String originatorName = "";
                                String bankCode = "";
                                String bankName = "";
                                String accountTitle = "";
                                String accountFilter = "";

                                for (int j = 0; j < mapDataList.length(); j++) {
                                    JSONObject map = mapDataList.optJSONObject(j);
                                    // Upper-casing with Locale.ROOT makes the match independent of
                                    // the device language. For example, toField "origcompid"
                                    // becomes "ORIGCOMPID" and reaches the originatorId case.
                                    String fieldKey = map.optString("toField").toUpperCase(Locale.ROOT);
                                    String fieldValue = map.optString("value");
                                    // Every pair is kept under its upper-cased key; keys that
                                    // differ only in case collapse into one entry, and the later
                                    // value wins.
                                    data.put(fieldKey, fieldValue);
                                    switch (fieldKey) {
                                        // ORIGINATOR_ID and ORIGCOMPID fill the same field; if
                                        // both appear, the one later in mapDataList wins, for
                                        // example A then B gives B.
                                        case "ORIGINATOR_ID":
                                        case "ORIGCOMPID":
                                            originatorId = fieldValue;
                                            break;
                                        case "ORIGCOMPNAME":
                                        case "ORIGINATOR_NAME":
                                            originatorName = fieldValue;
                                            break;
                                        case "DEBIT_BANK_CODE":
                                            bankCode = fieldValue;
                                            break;
                                        case "DEBIT_ACCOUNT_BANK_NAME":
                                            bankName = fieldValue;
                                            break;
                                        case "DEBIT_ACCOUNT_TITLE":
                                            accountTitle = fieldValue;
                                            break;
                                        case "ACCOUNTFILTER":
                                            accountFilter = fieldValue;
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Name comes before id in this constructor, which is the reverse
                                // of the order in the switch.
                                DebitAccount account = new DebitAccount(
                                        originatorName,
                                        originatorId,
                                        bankCode,
                                        bankName,
                                        accountTitle,
                                        accountFilter,
                                        data
                                );
                                dataList.add(account);
                            }
                        }
                    }
                }
            }
        }
        // Never null; callers get an empty list when nothing matched.
        return dataList;
    }
}
