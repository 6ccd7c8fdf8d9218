/*
 * Converts a JSON "rows" array into a list of CheckPayment objects, one per row in input order.
 * The decimal separator, grouping separator and date pattern are read from the SessionManager's
 * filter settings once per call, and every AMOUNT and date column is parsed with them. Within each
 * row, columns are matched by fieldName and their values land in local variables, which are then
 * passed by position to the CheckPayment constructor. Columns with unknown names are skipped.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;

public class TransactionListMapper {

    private final JsonParserHelper parser;
    /**
     * Consulted on every parseTransactionList call, so a change to the filter settings takes
     * effect on the next parse.
     */
    private final SessionManager config;

    @Inject
    public TransactionListMapper(JsonParserHelper parser, SessionManager config) {
        this.parser = parser;
        this.config = config;
    }

    /**
     * Returns a new list on every call, and an empty rows array gives an empty list.
     */
    public List<CheckPayment> parseTransactionList(JSONObject json) {

        List<CheckPayment> items = new ArrayList<>();
        JSONArray rows = parser.optJSONArray(json, "rows");

        // These fields, and the six strings below, sit outside the row loop but are reset at the
        // start of every row, so each row starts from the epoch, 0.0 and empty strings.
        Date execution = new Date(0L);
        Date liquidity = new Date(0L);
        Double amount = 0.0;

        // Both separators are passed along with each AMOUNT value to optLocalizedDouble.
        String decimal = config.getFilterSettings().getDecimalSeparator();
        String part = config.getFilterSettings().getGroupingSeparator();
        String dateFormat = config.getFilterSettings().getDateFormat();
        // SimpleDateFormat keeps mutable parse state. Creating it inside the call means concurrent
        // parses never share one instance.
        DateFormat format = new SimpleDateFormat(dateFormat);
        // Non-lenient parsing rejects out-of-range parts, such as month 13, instead of rolling
        // them into the next year.
        format.setLenient(false);

        String chequeStopConcept = "";
        String function = "";
        String entryMethod = "";
        String accountType = "";
        String product = "";
        String type = "";

        for(int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            JSONArray columns = parser.optJSONArray(row, "columns");

            execution = new Date(0L);
            liquidity = new Date(0L);
            amount = 0.0;
            chequeStopConcept = "";
            function = "";
            entryMethod = "";
            accountType = "";
            product = "";
            type = "";

            // These are declared and reset for each row.
            String check = "";
            String account = "";
            String owner = "";
            String status = "";
            String paymentType = "";
            String check0 = "";
            String check1 = "";
            String memo = "";
            String reason = "";

            for(int j = 0; j < columns.length(); j++) {
                JSONObject column = columns.optJSONObject(j);

                // org.json's optString returns "" for a missing key. A column without fieldName
                // therefore matches no case, and the switch never receives null.
                String fieldName = column.optString("fieldName");
                // This directly read value is used only for STOPPLACEMENT_REASON,
                // TYPE_DESCRIPTION, ACCOUNT_NUMBER, SERIALNUMBER and STATUS_DESCRIPTION. The other
                // cases read the value again through the parser.
                String fieldValue = column.optString("fieldValue");

                switch(fieldName) {
                case "FUNCTION":
                    function = parser.optString(column, "fieldValue");
                    break;

                case "REASONCODE":
                    reason = parser.optString(column, "fieldValue");
                    break;

                case "UPDATECOUNT__":
                    accountType = parser.optString(column, "fieldValue");
                    break;

                case "PRODUCT":
                    product = parser.optString(column, "fieldValue");
                    break;

                case "VALUE_DATE":
                    // A row lacking VALUE_DATE or TRAN_DATE keeps the epoch date it was reset to
                    // at the start of the row.
                    liquidity = parser.optDateWithFormat(column, format, "fieldValue");
                    break;

                case "TRAN_DATE":
                    execution = parser.optDateWithFormat(column, format, "fieldValue");
                    break;

                case "AMOUNT":
                    // A row without AMOUNT keeps 0.0.
                    amount = parser.optLocalizedDouble(column, "fieldValue", decimal, part);
                    break;

                case "TNUM":
                    check = parser.optString(column, "fieldValue");
                    break;

                case "STOPPLACEMENT_REASON":
                    chequeStopConcept = fieldValue;
                    break;

                case "ENTRYMETHOD":
                    entryMethod = parser.optString(column, "fieldValue");
                    break;

                case "TYPE":
                    type = parser.optString(column, "fieldValue");
                    break;

                case "MEMO":
                    memo = parser.optString(column, "fieldValue");
                    break;

                case "TYPE_DESCRIPTION":
                    paymentType = fieldValue;
                    break;

                case "ACCOUNT_NUMBER":
                    owner = fieldValue;
                    break;

                case "SERIALNUMBER":
                    check0 = fieldValue;
                    break;

                case "SERIALNUM_TO":
                    check1 = parser.optString(column, "fieldValue");
                    break;

                case "ACCOUNT_TITLE":
                    account = parser.optString(column, "fieldValue");
                    break;

                case "STATUS_DESCRIPTION":
                    status = fieldValue;
                    break;
                }
            }

            // Order matters here. TNUM goes first, then ACCOUNT_NUMBER, ACCOUNT_TITLE,
            // TYPE_DESCRIPTION and the amount, then TRAN_DATE, status, the two serial numbers,
            // memo and reason. The remaining strings follow, and VALUE_DATE comes last.
            CheckPayment element = new CheckPayment(check, owner, account, paymentType, new Money(amount, "USD"), execution, status, check0, check1, memo, reason, chequeStopConcept, entryMethod, function, accountType, product, type, liquidity);

            items.add(element);
        }
        return items;
    }
}
