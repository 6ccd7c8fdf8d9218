/*
 * Builds a DraftTransaction from an account-details JSON reply using only the columns of the first
 * row. Each column's name and value go into an attribute map, and nine known column names also
 * fill named fields. The reference, customer, branch, category and transaction type come from the
 * product in the injected SessionHolder, so the session must hold a product before mapping is
 * called.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

public class AccountDetailsMapper {

    private final JsonParserHelper reader;
    /**
     * Supplies the product whose identifiers head every DraftTransaction built here.
     */
    private final SessionHolder accountInfo;

    @Inject
    public AccountDetailsMapper(JsonParserHelper reader, SessionHolder accountInfo) {
        this.reader = reader;
        this.accountInfo = accountInfo;
    }

    /**
     * Returns a new DraftTransaction on each call, and a field whose column is absent stays an
     * empty string. For example, a first row holding only {columnName: BENE_NAME, columnValue: X}
     * gives beneficiaryName X, the map {BENE_NAME=X} and empty strings for the other eight fields.
     */
    public DraftTransaction mapAccountDetails(JSONObject accountDetailsJson) throws JSONException {

        HashMap<String, String> attributes = new HashMap<>();

        // only getting first results
        JSONArray rows = reader.optJSONArray(accountDetailsJson, "rows");
        // A missing rows throws JSONException, as getJSONObject(0) does when rows is empty or its
        // first element is not an object.
        if (rows == null) {
            throw new JSONException("No rows");
        }
        JSONObject rowData = rows.getJSONObject(0);

        // A row without a columns array is not an error: the loop is skipped, so the result has
        // empty fields and an empty map.
        JSONArray columns = reader.optJSONArray(rowData, "columns");

        String debitAccount = "";
        String debitAccountName = "";
        String beneficiaryAccountNumber = "";
        String beneficiaryName = "";
        String debitCurrency = "";
        String debitBankCode = "";
        String debitCountry = "";
        String beneficiaryCurrency = "";
        String beneficiaryCountry = "";

        // every column also goes into the attribute map
        for(int i = 0; columns != null && i < columns.length(); i++) {
            // getJSONObject throws JSONException if a column entry is not an object, which ends
            // the whole mapping.
            JSONObject field = columns.getJSONObject(i);
            String key = reader.optString(field, "columnName");
            String value = reader.optString(field,"columnValue");
            // If a column name repeats, the later column overwrites the earlier one both here and
            // in the matching named field.
            attributes.put(key, value);
            switch (key) {
                case "CMB_DEBIT_ACCOUNT_NUMBER":
                    debitAccount = reader.optString(field, "columnValue");
                    break;
                case "CMB_DEBIT_ACCOUNT_NAME":
                    debitAccountName = reader.optString(field, "columnValue");
                    break;
                case "BENE_ACCOUNT":
                    beneficiaryAccountNumber = reader.optString(field, "columnValue");
                    break;
                case "BENE_NAME":
                    beneficiaryName = reader.optString(field, "columnValue");
                    break;
                case "DEBIT_CURRENCY":
                    debitCurrency = reader.optString(field, "columnValue");
                    break;
                case "DEBIT_BANK_CODE":
                    debitBankCode = reader.optString(field, "columnValue");
                    break;
                case "DEBIT_COUNTRY":
                    debitCountry = reader.optString(field, "columnValue");
                    break;
                case "CREDIT_CURRENCY":
                    beneficiaryCurrency = reader.optString(field, "columnValue");
                    break;
                case "BENE_BANK_COUNTRY":
                    beneficiaryCountry = reader.optString(field, "columnValue");
                    break;
            }
        }

        TransactionBase productInfo = accountInfo.getProduct();

        // The first five arguments come from the session product and the rest come from the
        // columns.
        DraftTransaction account = new DraftTransaction(
                productInfo.getReferenceId(),
                productInfo.getCustomerId(),
                productInfo.getBranchId(),
                productInfo.getCategory(),
                productInfo.getTransactionType(),
                debitAccount,
                debitAccountName,
                beneficiaryAccountNumber,
                beneficiaryName,
                debitCurrency,
                debitBankCode,
                debitCountry,
                beneficiaryCurrency,
                beneficiaryCountry);
        // The map is passed on as built, including columns that match no case above.
        account.setAttributes(attributes);
        return account;
    }
}
