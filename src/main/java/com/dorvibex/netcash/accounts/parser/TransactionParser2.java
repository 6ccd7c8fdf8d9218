/*
 * Converts a transaction-list JSON object into Transaction objects, one for each row that has a
 * "columns" array. For each such row, parseTransactions builds a strict date formatter from the
 * pattern held in the SessionManager's filter settings and reads each column by its "fieldName"
 * into locals. Amounts are localised through JsonParserHelper.optLocalizedDouble and dates are
 * parsed through optDateWithFormat, and then the Transaction constructor is called once. Rows are
 * processed in array order, and the returned list keeps that order.
 */
package com.dorvibex.netcash.accounts.parser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public class TransactionParser2 {

    private final JsonParserHelper jsonReader;

    private final SessionManager settings;

    @Inject
    public TransactionParser2(final JsonParserHelper jsonReader, final SessionManager settings) {
        this.jsonReader = jsonReader;
        this.settings = settings;
    }

    public List<Transaction> parseTransactions(final JSONObject json) throws JSONException{

        List<Transaction> transactions = new ArrayList<>();

        // A missing "rows" array leaves the loop unentered and returns an empty list; rows without
        // columns add nothing.
        final JSONArray rows = jsonReader.optJSONArray(json, "rows");

        for (int i = 0; rows != null && i < rows.length(); i++) {
            final JSONArray cols = jsonReader.optJSONArray(rows.getJSONObject(i), "columns");

            if (cols != null) {

                // Separators and the date pattern are read again for each row rather than once per
                // call.
                final String decimalSep = settings.getFilterSettings().getLabel();
                final String thousandsSep = settings.getFilterSettings().getCurrency();

                final String pattern = settings.getFilterSettings().getNote();

                // A new formatter is built for each row, so no formatter state is shared across
                // rows or calls; setLenient(false) makes parsing reject out-of-range dates such as
                // a 32nd day instead of rolling them into the next month.
                DateFormat dateFormat = new SimpleDateFormat(pattern);
                dateFormat.setLenient(false);

                JSONObject col;

                // Both dates default to the moment the row is processed, so a row lacking
                // POST_DATE or VALUE_DATE carries the current time rather than null.
                Date postedAt = new Date();
                Date effectiveAt = new Date();
                // The amount stays 0.0 and the currency stays empty when AMOUNT or CURRENCY_CODE
                // is absent.
                Double amountD = 0.0;
                String currency = "";
                String accountName = "";
                String accountNumber = "";
                String accountSUUID = ""; // ACCOUNTFILTER
                String categoryCd = "";
                String bankName = "";
                String bankId = "";
                String paymentDetail = "";
                String type = "";
                String locationId = "";
                String bankCode = "";
                String description = "";
                String note = "";
                String itemRefNum = "";
                String adTxRefNum = "";
                String msgId = "";
                String crDr = "";
                boolean isAvailableImg = false;


                for (int j = 0; j < cols.length(); j++) {
                    col = cols.getJSONObject(j);

                    // Field names are matched exactly and case-sensitively; unknown names are
                    // ignored, and a repeated name keeps its last value.
                    switch (col.optString("fieldName")) {
                        case "ACCOUNTFILTER":
                            accountSUUID = col.optString("fieldValue");
                            break;
                        case "ACCOUNT_NUM":
                            accountNumber = col.optString("fieldValue");
                            break;
                        case "ACCOUNT_NAME":
                        // ACCOUNT_NAME and CLIENTACCOUNTNAME fill the same local, so whichever
                        // appears later in the columns array wins.
                        case "CLIENTACCOUNTNAME": accountName = col.optString("fieldValue");
                            break;
                        case "POST_DATE":
                            postedAt = jsonReader.optDateWithFormat(col, dateFormat, "fieldValue");
                            break;
                        case "VALUE_DATE":
                            effectiveAt = jsonReader.optDateWithFormat(col, dateFormat, "fieldValue");
                            break;
                        case "BANK_ID":
                            bankId = col.optString("fieldValue");
                            break;
                        case "BANK_NAME":
                            bankName = col.optString("fieldValue");
                            break;
                        case "CUST_REF":
                            adTxRefNum = col.optString("fieldValue");
                            break;
                        case "BANK_REF":
                            itemRefNum = col.optString("fieldValue");
                            break;
                        case "PAYMENT_DETAIL":
                            paymentDetail = col.optString("fieldValue");
                            break;
                        case "ADDITIONAL_INFO":
                            note = col.optString("fieldValue");
                            break;
                        // DESCRIPTION fills categoryCd, while BAI_GROUP_CODE below fills
                        // description, and each value reaches the constructor in those positions.
                        case "DESCRIPTION":
                            categoryCd = col.optString("fieldValue");
                            break;
                        case "BAI_GROUP_CODE":
                            description = col.optString("fieldValue");
                            break;
                        // DR_CR_DISPLAY goes to type and DR_CR goes to crDr; both are passed on as
                        // raw strings.
                        case "DR_CR_DISPLAY":
                            type = col.optString("fieldValue");
                            break;
                        case "DR_CR":
                            crDr = col.optString("fieldValue");
                            break;
                        case "AMOUNT":
                            amountD = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                            break;
                        case "CURRENCY_CODE":
                            currency = col.optString("fieldValue");
                            break;
                        case "BANK_CODE":
                            bankCode = col.optString("fieldValue");
                            break;
                        case "MESSAGE_ID":
                            msgId = col.optString("fieldValue");
                            break;
                        // The POSTED_FLAG value is stored in locationId and passed on in that
                        // position.
                        case "POSTED_FLAG":
                            locationId = col.optString("fieldValue");
                            break;
                        case "DISP_IMG_INDICATOR":
                            // Only the exact string "Y" sets the image flag; "y", "N" or a missing
                            // column leave it false.
                            isAvailableImg = col.optString("fieldValue").equals("Y");
                            break;
                    }
                }
                Money amount = new Money(amountD, currency);

                // The arguments are positional and most are Strings, so swapping two of them would
                // still compile yet mislabel data; the order must match the Transaction
                // constructor.
                Transaction transaction = new Transaction(accountSUUID,
                        accountName,
                        accountNumber,
                        postedAt,
                        effectiveAt,
                        bankCode,
                        bankId,
                        bankName,
                        itemRefNum,
                        adTxRefNum,
                        msgId,
                        paymentDetail,
                        note,
                        categoryCd,
                        description,
                        type,
                        crDr,
                        amount,
                        locationId,
                        isAvailableImg);

                transactions.add(transaction);

            }
        }


        return transactions;
    }
}
