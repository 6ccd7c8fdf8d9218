/*
 * Turns the rows of a transaction JSON response into Transaction objects. For each row that has a
 * columns array, parseTransactions builds a strict date format from the session's date pattern and
 * reads each column by fieldName into local values. Amounts and dates are parsed through
 * JsonParserHelper, and the amount and currency are wrapped in Money before the Transaction is
 * constructed. Rows without columns are skipped, and a missing rows array yields an empty list.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionParser {
    private final JsonParserHelper jsonHelper;
    private final SessionManager sessionManager;

    @Inject
    public TransactionParser(JsonParserHelper jsonHelper, SessionManager sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }


    public List<Transaction> parseTransactions(JSONObject json) throws JSONException {
        List<Transaction> parsedTransactions = new ArrayList<Transaction>();
        JSONArray rows = jsonHelper.optJSONArray(json, "rows");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            // getJSONObject throws JSONException when a row is not an object, which ends the whole
            // parse.
            JSONObject jsonObject = rows.getJSONObject(i);
            JSONArray columns = jsonHelper.optJSONArray(jsonObject, "columns");
            if (columns != null) {
                // Separators and the date pattern are read from the session's filter settings for
                // every row, and a new SimpleDateFormat is built per row, so no format object is
                // shared between rows or calls.
                String groupingSeparator = sessionManager.getFilterSettings().getGroupingSeparator();
                String decimalSeparator = sessionManager.getFilterSettings().getDecimalSeparator();
                String datePattern = sessionManager.getFilterSettings().getDatePattern();
                // SimpleDateFormat throws IllegalArgumentException for an invalid pattern; it is
                // unchecked and leaves this method.
                DateFormat dateFormat = new SimpleDateFormat(datePattern);
                // Non-lenient parsing rejects out-of-range parts: with a pattern using dd, a day
                // of 32 is refused rather than rolled into the next month.
                dateFormat.setLenient(false);
                // Both dates default to the time of parsing when the row has no POST_DATE or
                // VALUE_DATE column, and the amount defaults to zero.
                Date postDate = new Date();
                Date valueDate = new Date();
                String accountName = "";
                String accountFilter = "";
                Double amount = 0D;
                String currencyCode = "";
                String accountNumber = "";
                String bankCode = "";
                String bankId = "";
                String bankName = "";
                String bankRef = "";
                String custRef = "";
                String messageId = "";
                String paymentDetail = "";
                String additionalInfo = "";
                String description = "";
                String baiGroupCode = "";
                String drCrDisplay = "";
                String drCr = "";
                String postedFlag = "";
                boolean displayImage = false;
                for (int j = 0; j < columns.length(); j++) {
                    JSONObject column = columns.getJSONObject(j);
                    // A missing fieldName reads as an empty string and lands in the default
                    // branch, so unknown columns are ignored. A repeated fieldName keeps its last
                    // value.
                    String fieldName = column.optString("fieldName");
                    switch (fieldName) {
                        case "ACCOUNTFILTER":
                            accountFilter = column.optString("fieldValue");
                            break;
                        case "ACCOUNT_NAME":
                            accountName = column.optString("fieldValue");
                            break;
                        case "ACCOUNT_NUM":
                            accountNumber = column.optString("fieldValue");
                            break;
                        case "ADDITIONAL_INFO":
                            additionalInfo = column.optString("fieldValue");
                            break;
                        case "AMOUNT":
                            amount = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                            break;
                        case "BAI_GROUP_CODE":
                            baiGroupCode = column.optString("fieldValue");
                            break;
                        case "BANK_CODE":
                            bankCode = column.optString("fieldValue");
                            break;
                        case "BANK_ID":
                            bankId = column.optString("fieldValue");
                            break;
                        case "BANK_NAME":
                            bankName = column.optString("fieldValue");
                            break;
                        case "BANK_REF":
                            bankRef = column.optString("fieldValue");
                            break;
                        case "CURRENCY_CODE":
                            currencyCode = column.optString("fieldValue");
                            break;
                        case "CUST_REF":
                            custRef = column.optString("fieldValue");
                            break;
                        case "MESSAGE_ID":
                            messageId = column.optString("fieldValue");
                            break;
                        case "PAYMENT_DETAIL":
                            paymentDetail = column.optString("fieldValue");
                            break;
                        case "DESCRIPTION":
                            description = column.optString("fieldValue");
                            break;
                        case "DR_CR_DISPLAY":
                            drCrDisplay = column.optString("fieldValue");
                            break;
                        case "DR_CR":
                            drCr = column.optString("fieldValue");
                            break;
                        case "POST_DATE":
                            // The same strict dateFormat serves both POST_DATE and VALUE_DATE.
                            postDate = jsonHelper.optDateWithFormat(column, dateFormat, "fieldValue");
                            break;
                        case "VALUE_DATE":
                            valueDate = jsonHelper.optDateWithFormat(column, dateFormat, "fieldValue");
                            break;
                        case "POSTED_FLAG":
                            postedFlag = column.optString("fieldValue");
                            break;
                        case "DISP_IMG_INDICATOR":
                            // Only the exact value "Y" turns the image flag on; "y", "N" or an
                            // absent value leave it false.
                            displayImage = column.optString("fieldValue").equals("Y");
                            break;
                        // ACCOUNT_NAME and CLIENTACCOUNTNAME both write accountName, so whichever
                        // of the two comes later in the columns array decides the name.
                        case "CLIENTACCOUNTNAME":
                            accountName = column.optString("fieldValue");
                            break;
                        default:
                            break;
                    }
                }
                // The currency is taken from CURRENCY_CODE, or is empty when that column is
                // missing.
                Money money = new Money(amount, currencyCode);
                // Every parsed field is passed positionally to the Transaction constructor. Many
                // neighbouring parameters are strings, so reordering them would put values in the
                // wrong fields without a compile error.
                Transaction transaction = new Transaction(accountFilter, accountName, accountNumber, postDate, valueDate, bankCode, bankId, bankName, bankRef, custRef, messageId, paymentDetail, additionalInfo, description, baiGroupCode, drCrDisplay, drCr, money, postedFlag, displayImage);
                parsedTransactions.add(transaction);
            }
        }
        return parsedTransactions;
    }
}
