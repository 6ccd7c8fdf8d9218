/*
 * Converts a query response into a list of Beneficiary objects, one for each row under
 * queryResponse.QueryData.queryRows. The toField/value pairs in each row's mapDataList fill the
 * named fields, and every pair is also copied into a map for that row. If any of the three
 * wrapping objects is missing, the method returns an empty list, not null.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

public class BeneficiaryListMapper {

    @Inject
    public BeneficiaryListMapper() {
        super();
    }

    public List<Beneficiary> toBeneficiaries(JSONObject data) throws JSONException {

        List<Beneficiary> beneficiaries = new ArrayList<>();

        if(data != null) {
            JSONObject queryResponse = data.optJSONObject("queryResponse");
            if(queryResponse != null) {
                JSONObject queryData = queryResponse.optJSONObject("QueryData");
                if(queryData != null) {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");

                    for(int i = 0; queryRows != null && i < queryRows.length(); i++) {
                        // A new map for each row keeps pairs from one beneficiary out of the next.
                        HashMap<String, String> other = new HashMap<>();

                        JSONObject queryRow = queryRows.getJSONObject(i);
                        // The row's own "name" is the fallback account number, replaced only when
                        // a BENE_ACCOUNT pair is present.
                        String account = queryRow.optString("name");

                        // A row without mapDataList makes getJSONArray throw JSONException, which
                        // ends the whole conversion.
                        JSONArray mapDataList = queryRow.getJSONArray("mapDataList");
                        String accountEntitlement = "";
                        String bankCode = "";
                        String beneName = "";
                        String creditCurrency = "";
                        String bankCountry = "";
                        for(int j = 0; j < mapDataList.length(); j++) {
                            JSONObject mapData = mapDataList.getJSONObject(j);
                            String name = mapData.optString("toField");
                            String value = mapData.optString("value");

                            // Map keys are upper-cased with the root locale, but the switch below
                            // compares the raw name. For example, "bene_name" is stored in the map
                            // as BENE_NAME but does not set beneName. A repeated toField
                            // overwrites the earlier value in both places.
                            other.put(name.toUpperCase(Locale.ROOT), value);

                            switch (name) {
                                case "BENE_ACCOUNTENTITLEMENT":
                                    accountEntitlement = value;
                                    break;
                                case "BENE_NAME":
                                    beneName = value;
                                    break;
                                case "BENE_BANK_CODE":
                                    bankCode = value;
                                    break;
                                case "BENE_ACCOUNT":
                                    account = value;
                                    break;
                                case "BENE_BANK_COUNTRY":
                                    bankCountry = value;
                                    break;
                                case "CREDIT_CURRENCY":
                                    creditCurrency = value;
                                    break;
                            }
                        }
                        beneficiaries.add(new Beneficiary(accountEntitlement, account, beneName, bankCode, creditCurrency, bankCountry, other));
                    }
                }
            }
        }
        return beneficiaries;
    }
}
