/*
 * Parses a debit-account query response, shaped as queryResponse.QueryData.queryRows, into
 * Beneficiary objects, one per row. Each row's name becomes the key, and its mapDataList of
 * toField/value pairs is stored whole in a per-row map, with five known debit fields also lifted
 * into constructor arguments. Missing outer objects or a missing queryRows array yield an empty
 * list; a row that is not an object or has no mapDataList throws JSONException.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

public class DebitQueryParser {
    @Inject
    public DebitQueryParser() {
    }

    public List<Beneficiary> parse(JSONObject json) throws JSONException {
        List<Beneficiary> beneficiaries = new ArrayList<>();
        if(json != null) {
            JSONObject queryResponse = json.optJSONObject("queryResponse");

            if(queryResponse != null) {
                JSONObject queryData = queryResponse.optJSONObject("QueryData");

                if(queryData != null) {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");
                    for(int i = 0; queryRows != null && i < queryRows.length(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        JSONObject queryRow = queryRows.getJSONObject(i);
                        String key = queryRow.optString("name");
                        JSONArray mapDataList = queryRow.getJSONArray("mapDataList");
                        // All extracted fields are declared inside the row loop, so a field absent
                        // from a row stays an empty string instead of carrying over from the
                        // previous row.
                        String bankCode = "";
                        String accountFilter = "";
                        String accountTitle = "";
                        String currency = "";
                        String country = "";
                        for (int j = 0; j < mapDataList.length(); j++) {
                            JSONObject mapData = mapDataList.getJSONObject(j);
                            String value = mapData.optString("value");
                            String field = mapData.optString("toField");
                            map.put(field, value);
                            // A toField repeated in one row overwrites both the map entry and the
                            // variable, so the last value wins.
                            switch (field) {
                                case "Debit_Bank_Code":
                                    bankCode = value;
                                    break;
                                case "AccountFilter":
                                    accountFilter = value;
                                    break;
                                case "Debit_Account_Title":
                                    accountTitle = value;
                                    break;
                                case "DEBIT_CURRENCY":
                                    currency = value;
                                    break;
                                case "Debit_Country":
                                    country = value;
                                    break;
                            }
                        }

                        // The account filter and account title take the argument positions that
                        // BeneficiaryQueryParser fills with the account entitlement and
                        // beneficiary name.
                        Beneficiary beneficiary = new Beneficiary(accountFilter, key, accountTitle, bankCode, currency, country, map);
                        beneficiaries.add(beneficiary);

                    }
                }
            }
        }
        return beneficiaries;
    }
}
