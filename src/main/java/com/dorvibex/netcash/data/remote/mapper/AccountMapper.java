package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.AmountDetail;
import com.dorvibex.netcash.domain.entities.transaction.Policy;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.Schedule;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a domestic wire template detail from the first row of the response, in the layout that
 * TransferDetailMapper reads (rows[0].columns of columnName and columnValue). Every column also
 * lands in the attributes. The identity fields come from the session's current product.
 */
public class AccountMapper {

    private final JsonParserHelper parser;
    private final SessionHolder session;

    @Inject
    public AccountMapper(JsonParserHelper parser, SessionHolder session) {
        this.parser = parser;
        this.session = session;
    }

    public RecurringTransaction map(JSONObject json) throws JSONException {
        HashMap<String, String> columns = readColumns(parser, json);
        TransactionBase product = session.getProduct();

        RecurringTransaction wire = new RecurringTransaction(product.getReferenceId(),
                product.getCustomerId(),
                product.getBranchId(),
                product.getCategory(),
                product.getTransactionType(),
                value(columns, "CMB_DEBIT_ACCOUNT_NUMBER"),
                value(columns, "CMB_DEBIT_ACCOUNT_NAME"),
                value(columns, "MEMO"),
                value(columns, "STATUS"),
                new Schedule(value(columns, "BENE_NAME"), value(columns, "BENE_ACCOUNT"), value(columns, "BENE_COUNTRY")),
                new AmountDetail(value(columns, "BENE_BANK_NAME"), value(columns, "BENE_BANK_COUNTRY")),
                new AmountDetail(value(columns, "DEBIT_BANK_NAME"), value(columns, "DEBIT_COUNTRY")),
                new Policy(value(columns, "DEBIT_COUNTRY")),
                null, null, null, null, null);
        wire.setAttributes(columns);
        return wire;
    }

    /** The columns of rows[0]; an empty rows array makes getJSONObject throw JSONException. */
    static HashMap<String, String> readColumns(JsonParserHelper parser, JSONObject json) throws JSONException {
        HashMap<String, String> columns = new HashMap<>();
        JSONObject header = parser.optJSONArray(json, "rows").getJSONObject(0);
        JSONArray headerColumns = parser.optJSONArray(header, "columns");
        for (int i = 0; i < headerColumns.length(); i++) {
            JSONObject column = headerColumns.getJSONObject(i);
            columns.put(parser.optString(column, "columnName"), parser.optString(column, "columnValue"));
        }
        return columns;
    }

    /** A column's value, or "" when the row has no such column. */
    static String value(HashMap<String, String> columns, String name) {
        String value = columns.get(name);
        return value == null ? "" : value;
    }
}
