/*
 * Builds a list of AccountRecord entries from a position-list JSON object. parseList requires an
 * "inquiryResponse" object and reads its "rows" array. For each row that has a "columns" array, it
 * reads the lower-case fields accountname, bankcode and accountnum into one record and appends the
 * records in row order.
 */
package com.dorvibex.netcash.accounts.parser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;

public class PositionListParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public PositionListParser(final JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }



    public List <AccountRecord> parseList (final JSONObject json) throws JSONException {

        List <AccountRecord> accounts = new ArrayList<>();

        // getJSONObject throws JSONException when "inquiryResponse" is missing or not an object,
        // unlike the optional lookups used below.
        final JSONObject inqRes = json.getJSONObject("inquiryResponse");

        final JSONArray rows = jsonReader.optJSONArray(inqRes, "rows");



        if (rows != null && rows.length() > 0) {

            for (int i = 0; i < rows.length(); i++) {

                final JSONArray cols = jsonReader.optJSONArray(rows.getJSONObject(i), "columns");
                // Only the three string fields are filled from the columns; the type stays
                // UNKNOWN, the balances and the min, max and accrual values stay NaN, the currency
                // stays empty and the depository flag stays false for every record.
                AccountType accountType = AccountType.UNKNOWN;
                Double currentBal = Double.NaN;
                Double availableBal = Double.NaN;
                Double min = Double.NaN;
                Double max = Double.NaN;
                Double patriotInterestAccrual = Double.NaN;
                boolean isDepository = false;
                String currency = "";
                String accountFilter = "";
                String accountDescription = "";
                String bankCode = "";
                // Rows without a "columns" array are skipped, so the list can be shorter than the
                // rows array, and an empty or missing rows array gives an empty list.
                if (cols != null) {
                    JSONObject col;

                    for (int j = 0; j < cols.length(); j++) {
                        col = cols.getJSONObject(j);

                        switch (col.optString("fieldName")) {

                            case "accountname":
                                accountDescription = col.optString("fieldValue");
                                break;
                            case "bankcode":
                                bankCode = col.optString("fieldValue");
                                break;
                            case "accountnum":
                                accountFilter = col.optString("fieldValue");
                                break;
                        }

                    }

                    Money currentBalance = new Money(currentBal, currency);

                    Money paperBalance = new Money(availableBal, currency);

                    // accountFilter is passed twice, once as the filter and once in the id
                    // position, so both carry the accountnum value.
                    AccountRecord account = new AccountRecord(accountFilter, accountDescription, accountType, accountFilter, currentBalance,
                            paperBalance, currency, isDepository, min, max, patriotInterestAccrual, bankCode);

                    accounts.add(account);

                }





            }

        }

        return accounts;

    }
}
