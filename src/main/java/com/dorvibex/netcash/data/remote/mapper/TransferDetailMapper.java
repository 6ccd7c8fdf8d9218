/*
 * Reads only the first element of a JSON "rows" array into a PendingTransaction, ignoring any
 * later rows. Unlike the batch mappers, columns here are keyed by "columnName" and "columnValue".
 * The transaction merges the session's current TransactionBase identifiers with the CMB_ debit
 * account and name, the BENE_ account and name, the DEBIT_ currency, bank code and country, and
 * the CREDIT_ currency and BENE_ bank country. Every column's value is also stored by name as the
 * transaction's attributes.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

public class TransferDetailMapper {

    private final JsonParserHelper parser;
    /**
     * Read once per parse, only after all columns are processed.
     */
    private final SessionHolder session;

    @Inject
    public TransferDetailMapper(JsonParserHelper parser, SessionHolder session) {
        this.parser = parser;
        this.session = session;
    }

    /**
     * Throws JSONException in three cases: rows has no element 0, a column is not a JSON object,
     * or the session has no product.
     */
    public PendingTransaction parseDetail(JSONObject json) throws JSONException {
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray rows = parser.optJSONArray(json, "rows");
        // Uses getJSONObject, so an empty rows array fails here with a JSONException.
        JSONObject transactionHeader = rows.getJSONObject(0);
        JSONArray headerColumns = parser.optJSONArray(transactionHeader, "columns");

        String cmbAccount = "";
        String cmbName = "";
        String sourceAccount = "";
        String sourceName = "";
        String sourceCurrency = "";
        String sourceBankCode = "";
        String sourceCountry = "";
        String targetCurrency = "";
        String targetCountry = "";

        for(int i = 0; i < headerColumns.length(); i++) {
            JSONObject column = headerColumns.getJSONObject(i);
            // Looks up columnName and columnValue, not fieldName and fieldValue. A payload using
            // the other keys matches none of these cases.
            String fieldName = parser.optString(column, "columnName");
            attributes.put(fieldName, parser.optString(column, "columnValue"));

            // Missing columns leave their field as an empty string, and a repeated name keeps its
            // last value.
            switch (fieldName) {
                case "CMB_DEBIT_ACCOUNT_NUMBER":
                    cmbAccount = parser.optString(column, "columnValue");
                    break;
                case "CMB_DEBIT_ACCOUNT_NAME":
                    cmbName = parser.optString(column, "columnValue");
                    break;
                case "BENE_ACCOUNT":
                    sourceAccount = parser.optString(column, "columnValue");
                    break;
                case "BENE_NAME":
                    sourceName = parser.optString(column, "columnValue");
                    break;
                case "DEBIT_CURRENCY":
                    sourceCurrency = parser.optString(column, "columnValue");
                    break;
                case "DEBIT_BANK_CODE":
                    sourceBankCode = parser.optString(column, "columnValue");
                    break;
                case "DEBIT_COUNTRY":
                    sourceCountry = parser.optString(column, "columnValue");
                    break;
                case "CREDIT_CURRENCY":
                    targetCurrency = parser.optString(column, "columnValue");
                    break;
                case "BENE_BANK_COUNTRY":
                    targetCountry = parser.optString(column, "columnValue");
                    break;
            }
        }

        TransactionBase _head = session.getProduct();
        // Reports a missing product as the same checked JSONException that malformed input raises,
        // so callers handle one exception type.
        if (_head == null) {
            throw new JSONException("No current product in session");
        }
        // The arguments are positional: CMB_ account and name, then BENE_ account and name, the
        // DEBIT_ currency, bank code and country, and finally CREDIT_CURRENCY and
        // BENE_BANK_COUNTRY.
        PendingTransaction head = new PendingTransaction(_head.getReferenceId(),
                _head.getCustomerId(),
                _head.getBranchId(),
                _head.getCategory(),
                _head.getTransactionType(),
                cmbAccount,
                cmbName,
                sourceAccount,
                sourceName,
                sourceCurrency,
                sourceBankCode,
                sourceCountry,
                targetCurrency,
                targetCountry);

        head.setAttributes(attributes);
        return head;
    }
}
