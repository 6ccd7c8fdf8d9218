/*
 * Turns one pending-payment JSON object into a PendingPayment by walking its "columns" array,
 * where each column pairs a "fieldName" with a "fieldValue". The decimal and grouping separators
 * and the date pattern come from the session's filter settings, so amounts and dates are read in
 * the user's locale format. After the loop, the account filter is split into an account and a bank
 * code, and every collected value is passed to the PendingPayment constructor.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingPaymentParser {
    private final JsonParserHelper jsonHelper;
    private final SessionManager settings;

    @Inject
    public PendingPaymentParser(JsonParserHelper jsonHelper,
                                SessionManager settings) {
        this.jsonHelper = jsonHelper;
        this.settings = settings;
    }

    /**
     * Each field starts at a default and is overwritten only when a column with the matching name
     * appears, so missing columns keep those defaults.
     */
    public PendingPayment parse(JSONObject paymentJson) throws JSONException {
        // NaN marks an amount that was never supplied; the Money is still built with it.
        Double paymentAmount = Double.NaN;
        String transactionNumber = "";
        String typeDescription = "";
        String transactionCurrency = "";
        // Epoch zero is the placeholder for a missing timestamp; valueDate below uses the same
        // default.
        Date enteredTimestamp = new Date(0);
        String statusDescription = "";
        String status = "";
        String entryMethod = "";
        String function = "";
        String updateCount = "";
        String product = "";
        String type = "";
        String debitBankCode = "";
        String debitAccountNumber = "";
        String originatorName = "";
        String beneBankName = "";
        String beneAccount = "";
        String beneficiaryName = "";
        Date valueDate = new Date(0);
        String userGroupSequenceNumber = "";
        String entryDescription = "";
        String enteredByName = "";
        String accountFilter = "";
        String cmbOriginatorId = "";
        String originatingCompanyId = "";
        String approvedBy1 = "";
        String approvedBy2 = "";
        String approvedBy3 = "";
        String approvedBy4 = "";
        String approvedBy5 = "";
        String paymentAccount = "";
        String paymentBankCode = "";

        // The settings are read on every call, so a change to the separators takes effect on the
        // next parse.
        String amountDecimal = settings.getFilterSettings().getDecimalSeparator();
        String amountGrouping = settings.getFilterSettings().getGroupingSeparator();

        String datePatternStr = settings.getFilterSettings().getDateFormatPattern();
        // A new formatter is made per call from the user's pattern; non-lenient mode rejects
        // out-of-range parts such as month 13 instead of rolling them over.
        DateFormat datePattern = new SimpleDateFormat(datePatternStr);
        datePattern.setLenient(false);

        JSONArray columns = jsonHelper.optJSONArray(paymentJson, "columns");

        // Columns are read in order, and a repeated fieldName overwrites the earlier value, so the
        // last occurrence wins.
        for (int index = 0; index < columns.length(); index++) {
            JSONObject column = columns.getJSONObject(index);
            String fieldName = jsonHelper.optString(column, "fieldName");
            // Names not listed here have no default branch and are ignored.
            switch (fieldName) {
                case "TNUM":
                    transactionNumber = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_TYPE_DESCRIPTION":
                    typeDescription = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_TRANSACTION_CURRENCY":
                    transactionCurrency = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ENTERED_TIMESTAMP":
                    // ENTERED_TIMESTAMP and CMB_VALUE_DATE are parsed with the settings' date
                    // pattern.
                    enteredTimestamp = jsonHelper.optDateWithFormat(column, datePattern, "fieldValue");
                    break;
                case "STATUS_DESCRIPTION":
                    statusDescription = jsonHelper.optString(column, "fieldValue");
                    break;
                case "STATUS":
                    status = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ENTRYMETHOD":
                    entryMethod = jsonHelper.optString(column, "fieldValue");
                    break;
                case "FUNCTION":
                    function = jsonHelper.optString(column, "fieldValue");
                    break;
                case "UPDATECOUNT__":
                    updateCount = jsonHelper.optString(column, "fieldValue");
                    break;
                case "PRODUCT":
                    product = jsonHelper.optString(column, "fieldValue");
                    break;
                case "TYPE":
                    type = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_ORIGINATOR_NAME":
                    originatorName = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_DEBIT_ACCOUNT_NUMBER":
                    debitAccountNumber = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_DEBIT_BANK_CODE":
                    debitBankCode = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_BENE_BANK_NAME":
                    beneBankName = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_BENE_ACCOUNT":
                    beneAccount = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_BENE_NAME":
                    beneficiaryName = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_VALUE_DATE":
                    valueDate = jsonHelper.optDateWithFormat(column, datePattern, "fieldValue");
                    break;
                case "USERGROUPSEQUENCENUMBER":
                    userGroupSequenceNumber = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ENTRYDESC":
                    entryDescription = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ENTERED_BY_NAME":
                    enteredByName = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ACCOUNTFILTER":
                    accountFilter = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_ORIGINATOR_ID":
                    cmbOriginatorId = jsonHelper.optString(column, "fieldValue");
                    break;
                case "ORIGCOMPID":
                    originatingCompanyId = jsonHelper.optString(column, "fieldValue");
                    break;
                case "APPROVED_BY_1":
                    approvedBy1 = jsonHelper.optString(column, "fieldValue");
                    break;
                case "APPROVED_BY_2":
                    approvedBy2 = jsonHelper.optString(column, "fieldValue");
                    break;
                case "APPROVED_BY_3":
                    approvedBy3 = jsonHelper.optString(column, "fieldValue");
                    break;
                case "APPROVED_BY_4":
                    approvedBy4 = jsonHelper.optString(column, "fieldValue");
                    break;
                case "APPROVED_BY_5":
                    approvedBy5 = jsonHelper.optString(column, "fieldValue");
                    break;
                case "CMB_TRANSACTION_AMOUNT":
                    // With "," as the decimal separator and "." as the grouping separator,
                    // "1.234,50" should read as 1234.5.
                    paymentAmount = jsonHelper.optLocalizedDouble(column, "fieldValue", amountDecimal, amountGrouping);
                    break;
            }
        }

        // The contains check ensures the split gives at least two parts, so data[1] exists;
        // without " / " both values stay empty.
        if (accountFilter.contains(" / ")) {
            // A limit of -1 keeps trailing empty parts: "12345 / 001" gives account "12345" and
            // bank code "001", "12345 / " gives bank code "", and "a / b / c" leaves "c" unused.
            String[] data = accountFilter.split(" / ", -1);
            paymentAccount = data[0];
            paymentBankCode = data[1];
        }

        // The arguments are positional; status comes before statusDescription, and paymentAccount
        // and paymentBankCode come before the five approvers, so any reordering must match the
        // constructor.
        PendingPayment payment = new PendingPayment(transactionNumber,
                typeDescription,
                new Money(paymentAmount, transactionCurrency),
                enteredTimestamp,
                status,
                statusDescription,
                entryMethod,
                function,
                updateCount,
                product,
                type,
                debitBankCode,
                debitAccountNumber,
                originatorName,
                beneBankName,
                beneAccount,
                beneficiaryName,
                valueDate,
                userGroupSequenceNumber,
                entryDescription,
                enteredByName,
                accountFilter,
                cmbOriginatorId,
                originatingCompanyId,
                paymentAccount,
                paymentBankCode,
                approvedBy1,
                approvedBy2,
                approvedBy3,
                approvedBy4,
                approvedBy5
        );
        return payment;
    }
}
