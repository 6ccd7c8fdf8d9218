/*
 * Turns a JSON query reply into a list of Beneficiary objects, one per entry of
 * queryResponse.QueryData.queryRows. Each row carries a mapDataList of toField/value pairs. Every
 * pair is copied into a per-row map keyed by the upper-cased field name, and six known fields are
 * also pulled out as separate constructor arguments. A null argument, or a missing queryResponse,
 * QueryData or queryRows, gives an empty list instead of an error.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountRowsParser
{
    // Constructors
    @Inject
    public AccountRowsParser() {
    }

    // ----------------------------------------
    // ---------  Account Rows
    // ----------------------------------------
    public List<Beneficiary> parseAccountRows(JSONObject jsonAccountRows) throws JSONException
    {
        // Init Beneficiaries
        List<Beneficiary> beneficiaries = new ArrayList<>();
        String fieldValue, fieldName;

        if (jsonAccountRows != null) {
            JSONObject queryResponse = jsonAccountRows.optJSONObject("queryResponse");
            if (queryResponse != null) {

                // Extract account values
                JSONObject queryData = queryResponse.optJSONObject("QueryData");
                if (queryData != null)
                {
                    JSONArray queryRows = queryData.optJSONArray("queryRows");
                    String accountNumber, accountName, accountFilter, accountCurrency, accountBank, accountCountry;
                    accountNumber = accountName = accountFilter = accountCurrency = accountBank = accountCountry = null;

                    for (int irow = 0; queryRows != null && irow < queryRows.length(); irow++) {
                        HashMap<String, String> acctValues = new HashMap();
                        // The row's name is the default account number, and a DEBIT_ACCOUNT_NUMBER
                        // pair later in mapDataList replaces it.
                        JSONObject row = queryRows.getJSONObject(irow);

                        // Parse the row
                        accountNumber = row.optString("name");
                        // getJSONObject and getJSONArray throw JSONException when a row is not an
                        // object or has no mapDataList, which ends the whole parse instead of
                        // skipping that row.
                        JSONArray mapDataList = row.getJSONArray("mapDataList");
                        // The bank code is kept from previous rows; the other values start empty for each row
                        accountName = accountFilter = accountCurrency = accountCountry = null;

                        for (int ibList = 0; ibList < mapDataList.length(); ibList++) {
                            JSONObject map = mapDataList.getJSONObject(ibList);

                            fieldValue = map.optString("value");
                            fieldName = map.optString("toField");
                            // Locale.ROOT keeps the upper-casing the same on every device locale.
                            // A repeated toField overwrites the earlier value here, just as it
                            // does in the matching variable below.
                            acctValues.put(fieldName.toUpperCase(Locale.ROOT), fieldValue);

                            // The switch compares the raw toField text, so case must match
                            // exactly. Debit_Currency and Debit_Country are mixed case while the
                            // others are all capitals, so a pair named DEBIT_CURRENCY would only
                            // reach the map.
                            switch (fieldName) {
                                case "ACCOUNTFILTER":
                                    accountFilter = fieldValue;
                                    break;

                                case "DEBIT_ACCOUNT_NUMBER":
                                    accountNumber = fieldValue;
                                    break;

                                case "DEBIT_ACCOUNT_TITLE":
                                    accountName = fieldValue;
                                    break;

                                case "Debit_Currency":
                                    accountCurrency = fieldValue;
                                    break;

                                case "DEBIT_BANK_CODE":
                                    accountBank = fieldValue;
                                    break;

                                case "Debit_Country":
                                    accountCountry = fieldValue;
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Create account
                        Beneficiary beneficiary = new Beneficiary(accountFilter, accountNumber, accountName, accountBank, accountCurrency, accountCountry, acctValues);

                        // Get detailed account info
                        beneficiaries.add(beneficiary);
                    }
                }
            }
        }
        // Rows come back in the order of queryRows.
        return beneficiaries;
    }
}
