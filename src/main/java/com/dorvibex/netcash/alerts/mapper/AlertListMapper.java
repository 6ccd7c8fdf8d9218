/*
 * Converts the "getAlertsResponse" payload into a list of Transaction objects. It finds the
 * "alerts" array through JsonParserHelper and hands each object entry to AlertMapper. Entries are
 * mapped in array order, and the list is built fresh on each call.
 */
package com.dorvibex.netcash.alerts.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.activity.Transaction;

/**
 * Alert List Mapper.
 */
public class AlertListMapper {

    private final JsonParserHelper jsonReader;
    private final AlertMapper alertMapper;

    @Inject
    public AlertListMapper(JsonParserHelper jsonReader, AlertMapper alertMapper) {
        this.jsonReader = jsonReader;
        this.alertMapper = alertMapper;
    }

    public List<Transaction> map(JSONObject jsonObject) throws JSONException {

        List<Transaction> transactionList = new ArrayList<>();

        // A missing wrapper object makes getJSONObject throw JSONException, and map passes that
        // exception on to the caller.
        JSONObject object = jsonObject.getJSONObject("getAlertsResponse");
        JSONArray jsonArray = jsonReader.optJSONArray(object, "alerts");

        // With no "alerts" array the method returns an empty list, not null. Entries that are not
        // JSON objects are skipped, so an array of three holding one string yields two
        // transactions.
        if (jsonArray != null) {
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject transactionJSON = jsonArray.optJSONObject(index);
                if (transactionJSON != null) {
                    transactionList.add(alertMapper.map(transactionJSON));
                }
            }
        }
        return transactionList;
    }
}
