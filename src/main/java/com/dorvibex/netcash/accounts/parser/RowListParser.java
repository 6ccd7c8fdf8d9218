/*
 * Converts the rows array of a JSON response into AccountDetailed objects by handing each whole
 * row object to AccountDetailParser. Rows for which that parser returns null are dropped, so the
 * list can be shorter than the rows array.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RowListParser {
    private final JsonParserHelper jsonHelper;
    private final AccountDetailParser accountDetailParser;

    @Inject
    public RowListParser(JsonParserHelper jsonHelper, AccountDetailParser accountDetailParser) {
        this.jsonHelper = jsonHelper;
        this.accountDetailParser = accountDetailParser;
    }

    public List<AccountDetailed> parseRows(JSONObject json) throws JSONException {
        List<AccountDetailed> detailedAccounts = new ArrayList<>();
        JSONArray rows = jsonHelper.optJSONArray(json, "rows");
        // The null check sits in the loop condition, so a missing rows array ends the loop before
        // any index is read and an empty list is returned.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject jsonObject = rows.getJSONObject(i);
            AccountDetailed accountDetailed = accountDetailParser.parse(jsonObject);
            if (accountDetailed != null) {
                detailedAccounts.add(accountDetailed);
            }
        }
        return detailedAccounts;
    }
}
