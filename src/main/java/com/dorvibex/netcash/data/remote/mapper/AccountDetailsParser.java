/*
 * Turns one query row JSON object into a BankAccount. parse walks the row's "mapDataList" array
 * and picks out five values by each entry's "toField" tag. It then reads the row's own "name"
 * field as the routing number and passes all six strings to the BankAccount constructor. Between
 * calls the parser keeps nothing but the injected JSON helper.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;

/**
 * Converter of queryRow object in JSONObject into BankAccount object.
 */
public class AccountDetailsParser {

    private final JsonParserHelper jsonReader;

    @Inject public AccountDetailsParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    /**
     * The switch ignores tags it does not list. If a tag appears twice, the later entry's value
     * replaces the earlier one, and any field that is never found stays the empty string.
     */
    public BankAccount parse(JSONObject account) throws JSONException {
        String accountNumber = "", accountName = "", bankId = "", bankCode = "", bankName = "";
        JSONArray mapdata = jsonReader.optJSONArray(account, "mapDataList");

        for (int i = 0; i < mapdata.length(); i++){
            JSONObject row = mapdata.getJSONObject(i);
            switch (jsonReader.optString(row, "toField")){
                case "ACCOUNT_TITLE":
                    accountName = jsonReader.optString(row, "value");
                    break;
                case "ABA_NUMBER":
                    bankId = jsonReader.optString(row, "value");
                    break;
                case "ACCOUNTFILTER":
                    accountNumber = jsonReader.optString(row, "value");
                    break;
                case "BANKCODE":
                    bankCode = jsonReader.optString(row, "value");
                    break;
                case "BANKNAME":
                    bankName = jsonReader.optString(row, "value");
                    break;
            }
        }
        String routingNumber  = jsonReader.optString(account, "name");
        return new BankAccount(accountName, routingNumber, bankId, accountNumber, bankCode, bankName);
    }
}
