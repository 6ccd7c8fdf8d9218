/*
 * Converts one transaction entry into an AccountInfo. The entry's "item" array holds name/value
 * rows, and each recognised name fills one local field. The amount is parsed with the session's
 * decimal and grouping separators, and the transaction date is parsed with the session's date
 * pattern. Session settings are read fresh on each call, so a change to them applies to the next
 * mapping.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public class TransactionMapper {

    private final JsonParserHelper reader;
    /**
     * Supplies the filter settings with the number separators and the date pattern used for
     * parsing.
     */
    private final SessionManager config;

    @Inject
    public TransactionMapper(JsonParserHelper reader, SessionManager config) {
        this.reader = reader;
        this.config = config;
    }

    /**
     * Names the switch does not list are ignored, and a repeated name keeps its last value. If
     * AMOUNT is absent the amount stays NaN; if TRAN_DATE is absent the date is the time of the
     * call.
     */
    public AccountInfo mapTransaction(JSONObject entry) {
        JSONArray content = reader.optJSONArray(entry, "item");
        // NaN marks that no AMOUNT row was seen, and it reaches the Money object unchanged.
        Double amount = Double.NaN;
        Date date = new Date();
        String tnum = "";
        String accountTitle = "";
        String accountNumber = "";
        String abaNumber = "";
        String accountFilter = "";
        String bankCode = "";
        String bankName = "";
        String picSeqNumber = "";
        String serialNumber = "";
        String memo = "";
        String typeDescription = "";
        String serialNumbeTo = "";
        String reasonCode = "";
        String statusDescription = "";
        String updatecount = "";
        String enteredBy = "";
        String enteredByName = "";
        String enteredTimeStamp = "";
        String entryMethod = "";
        String function = "";
        String parentUserGroup = "";
        String product = "";
        String sequenceNumber = "";
        String status = "";
        String stopEffectiveDate = "";
        String type = "";

        String decimalSeparator = config.getFilterSettings().getDecimalSeparator();
        String groupingSeparator = config.getFilterSettings().getGroupingSeparator();
        String dateFormat = config.getFilterSettings().getDateFormat();

        // SimpleDateFormat keeps mutable state and is not thread-safe, so a new instance per call
        // keeps concurrent mappings apart.
        DateFormat dateformat = new SimpleDateFormat(dateFormat);
        // Strict parsing rejects impossible dates; with pattern MM/dd/yyyy, 13/40/2020 is not
        // rolled over into a later valid date.
        dateformat.setLenient(false);

        for (int i = 0; i < content.length(); i++){
            JSONObject row = content.optJSONObject(i);
            String name = reader.optString(row, "name");
            // Some cases use this value and others call optString again with the same arguments;
            // both read the same field.
            String value = reader.optString(row, "value");
            // Names are matched exactly and case-sensitively, so "amount" does not hit the AMOUNT
            // case.
            switch (name) {
                case "AMOUNT":
                    // The separators from the session are passed through, so the amount text is
                    // read in the session's number format instead of a fixed one.
                    amount = reader.optLocalizedDouble(row, "value", decimalSeparator, groupingSeparator);
                    break;
                case "TRAN_DATE":
                    // The strict formatter built above is used for this field only;
                    // ENTERED_TIMESTAMP and STOP_EFFECTIVE_DATE stay raw strings.
                    date = reader.optDateWithFormat(row, dateformat, "value");
                    break;
                case "TNUM":
                    tnum = reader.optString(row, "value");
                    break;
                case "ACCOUNT_TITLE":
                    accountTitle = reader.optString(row, "value");
                    break;
                case "ACCOUNT_NUMBER":
                    accountNumber = value;
                    break;
                case "ABA_NUMBER":
                    abaNumber = value;
                    break;
                case "ACCOUNTFILTER":
                    accountFilter = value;
                    break;
                case "BANKCODE":
                    bankCode = value;
                    break;
                case "BANKNAME":
                    bankName = value;
                    break;
                case "PIC_SEQUENCE_NUMBER":
                    picSeqNumber = value;
                    break;
                case "SERIALNUMBER":
                    serialNumber = value;
                    break;
                case "MEMO":
                    memo = reader.optString(row, "value");
                    break;
                case "TYPE_DESCRIPTION":
                    typeDescription = value;
                    break;
                case "SERIALNUM_TO":
                    serialNumbeTo = reader.optString(row, "value");
                    break;
                case "REASONCODE":
                    reasonCode = reader.optString(row, "value");
                    break;
                case "STATUS_DESCRIPTION":
                    statusDescription = reader.optString(row, "value");
                    break;
                case "UPDATECOUNT__":
                    updatecount = reader.optString(row, "value");
                    break;
                case "ENTERED_BY":
                    enteredBy = reader.optString(row, "value");
                    break;
                case "ENTERED_BY_NAME":
                    enteredByName = reader.optString(row, "value");
                    break;
                case "ENTERED_TIMESTAMP":
                    enteredTimeStamp = reader.optString(row, "value");
                    break;
                case "ENTRYMETHOD":
                    entryMethod = reader.optString(row, "value");
                    break;
                case "FUNCTION":
                    function = reader.optString(row, "value");
                    break;
                case "PARENTUSERGROUP":
                    parentUserGroup = reader.optString(row, "value");
                    break;
                case "PRODUCT":
                    product = reader.optString(row, "value");
                    break;
                case "SEQUENCE_NUMBER":
                    sequenceNumber = reader.optString(row, "value");
                    break;
                case "STATUS":
                    status = reader.optString(row, "value");
                    break;
                case "STOP_EFFECTIVE_DATE":
                    stopEffectiveDate = reader.optString(row, "value");
                    break;
                case "TYPE":
                    type = reader.optString(row, "value");
                    break;
            }
        }

        // The currency is always USD whatever the session settings, and the tenth argument is the
        // constant "1". The amount is the eighth argument and the date the fifteenth, which
        // differs from the order of the local declarations.
        return new AccountInfo(
                tnum,
                accountTitle,
                accountNumber,
                abaNumber,
                accountFilter,
                bankCode,
                bankName,
                new Money(amount, "USD"),
                picSeqNumber,
                "1",
                serialNumber,
                memo,
                typeDescription,
                serialNumbeTo,
                date,
                reasonCode,
                statusDescription,
                updatecount,
                enteredBy,
                enteredByName,
                enteredTimeStamp,
                entryMethod,
                function,
                parentUserGroup,
                product,
                sequenceNumber,
                status,
                stopEffectiveDate,
                type
        );
    }
}
