/*
 * Builds a wire transaction item of type BDACHP from one beneficiary row. parse reads the row's
 * "columns" array into both a name-to-value map and six named fields. It then adds every
 * "mapDataList" entry to the same map, keyed by its "toField", and finally derives an ID from two
 * of the named fields. The amount is never read from the row, so Money is always created from NaN
 * in "USD".
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;

/**
 * Converter of columns objects in JSONObject into TransactionItem objects.
 */
public class BeneficiaryParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public BeneficiaryParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public TransactionItem parse(JSONObject item) throws JSONException {
        Double amount = Double.NaN;
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray columns = jsonReader.optJSONArray(item, "columns");
        String beneficiaryName = "", accountNumber = "", bankName = "",
               bankId = "", accountType="", currency="";

        for (int i = 0; i < columns.length(); i++) {
            JSONObject column = columns.getJSONObject(i);
            String fieldName = jsonReader.optString(column, "fieldName");
            String fieldValue = jsonReader.optString(column, "fieldValue");
            // Every column goes into attributes, including ones the switch ignores; a repeated
            // fieldName keeps only its last value.
            attributes.put(fieldName, fieldValue);
            switch (fieldName) {
                case "BENE_NAME":
                    beneficiaryName = fieldValue;
                    break;
                case "BENE_ACCOUNTTYPE":
                    accountType = fieldValue;
                    break;
                case "BENE_BANK_NAME":
                    bankName = fieldValue;
                    break;
                case "BENE_BANK_ID":
                    bankId = fieldValue;
                    break;
                case "BENE_ACCOUNTNUMBER":
                    accountNumber = fieldValue;
                    break;
                case "BENE_ACCOUNT_CURRENCY":
                    currency = fieldValue;
                    break;
            }
        }

        // Map data entries are written after the columns. A "toField" equal to a column name
        // therefore replaces that column's value in attributes, while the named fields above keep
        // the column value.
        JSONArray mapdata = jsonReader.optJSONArray(item, "mapDataList");
        for (int i = 0; i < mapdata.length(); i++) {
            JSONObject row = mapdata.getJSONObject(i);
            attributes.put(jsonReader.optString(row, "toField"), jsonReader.optString(row, "value"));
        }

        // the ID is built from the beneficiary name and account number
        String beneficiaryID = beneficiaryName + accountNumber;

        // The ID has no separator, so name "X" and number "42" give "X42". With both columns
        // missing the ID is the empty string, and two rows with the same pair get the same ID.
        return new WireTransactionItem(beneficiaryID, TransactionBase.TransactionType.BDACHP, new Money(amount, "USD"), "", attributes,
                beneficiaryName, bankId, bankName, accountNumber, accountType, "", currency);
    }
}
