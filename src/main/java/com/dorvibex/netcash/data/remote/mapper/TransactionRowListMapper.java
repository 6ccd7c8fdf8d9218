/*
 * Maps the "rows" array of a response to a list of BankAccount objects. Each row is parsed by
 * AccountFilterMapper and then stamped with its position.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;

public class TransactionRowListMapper {

    private final JsonParserHelper reader;
    private final AccountFilterMapper rowMapper;

    @Inject
    public TransactionRowListMapper(JsonParserHelper reader, AccountFilterMapper rowMapper) {
        this.reader = reader;
        this.rowMapper = rowMapper;
    }

    /**
     * A missing rows array returns an empty list. optJSONObject gives null for a row that is not
     * an object, and that null goes to parseAccountFilter as is.
     */
    public List<BankAccount> mapRows(JSONObject jsonObject) throws JSONException {
        List<BankAccount> results = new ArrayList<>();
        JSONArray rows = reader.optJSONArray(jsonObject, "rows");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject entry = rows.optJSONObject(i);
            BankAccount tr = rowMapper.parseAccountFilter(entry);
            // The status code is overwritten with the row index (0, 1, 2 in array order),
            // replacing whatever the row mapper set.
            tr.setStatusCode(i);
            results.add(tr);
        }
        return results;
    }
}
