/*
 * Turns a query response shaped as queryResponse.QueryData.queryRows into a list of Beneficiary
 * objects, one per row. Each row carries a name and a mapDataList of toField/value pairs; every
 * pair goes into the row's own map, and five known field names are also copied into dedicated
 * constructor arguments. Missing outer objects or a missing queryRows array give an empty list,
 * while a row that is not an object or lacks mapDataList throws JSONException.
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

public class BeneficiaryQueryParser {

    @Inject
    public BeneficiaryQueryParser() {
    }

    public List<Beneficiary> parse(JSONObject json) throws JSONException {
        List<Beneficiary> beneficiaries = new ArrayList<>();
        if(json != null) {
            JSONObject queryResponse = json.optJSONObject("queryResponse");

            if(queryResponse != null) {
                JSONObject queryData = queryResponse.optJSONObject("QueryData");

                if(queryData != null) {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");
                    // These two are declared outside the row loop, unlike bankCode, currency and
                    // country, so they are cleared after each row to keep one row's values from
                    // reaching the next.
                    String accountEntitlement = "";
                    String beneName = "";
                    for(int i = 0; queryRows != null && i < queryRows.length(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        JSONObject queryRow = queryRows.getJSONObject(i);
                        String key = queryRow.optString("name");
                        JSONArray mapDataList = queryRow.getJSONArray("mapDataList");
                        String bankCode = "";
                        String currency = "";
                        String country = "";
                        for (int j = 0; j < mapDataList.length(); j++) {
                            JSONObject mapData = mapDataList.getJSONObject(j);
                            String field = mapData.optString("toField");
                            String value = mapData.optString("value");
                            // A toField repeated within a row overwrites earlier entries in both
                            // the map and the matching variable, so the last value wins; optString
                            // gives an empty string for a missing toField, so the switch never
                            // sees null.
                            map.put(field, value);
                            switch (field) {
                                case "Bene_Bank_Code":
                                    bankCode = value;
                                    break;
                                case "Bene_Name":
                                    beneName = value;
                                    break;
                                case "Bene_AccountEntitlement":
                                    accountEntitlement = value;
                                    break;
                                case "CREDIT_CURRENCY":
                                    currency = value;
                                    break;
                                case "COUNTRY":
                                    country = value;
                                    break;
                            }
                        }

                        Beneficiary beneficiary = new Beneficiary(accountEntitlement, key, beneName, bankCode, currency, country, map);
                        beneficiaries.add(beneficiary);

                        accountEntitlement = "";
                        beneName = "";
                    }
                }

            }
        }
        return beneficiaries;
    }
}
