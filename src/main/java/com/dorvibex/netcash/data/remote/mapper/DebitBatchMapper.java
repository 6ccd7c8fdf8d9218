/*
 * Builds a TransactionRequest for a debit batch from a JSON "rows" array. The first row's columns
 * describe the debit side and become the request's main Beneficiary. Then every row, the first
 * included, is read again as a TransactionLine whose beneficiary, amount, credit currency,
 * instructions and transfer time come from that row. Reference, customer, branch, category and
 * transaction type are copied from the TransactionBase the SessionHolder holds when parsing ends.
 * Each column's raw value is also kept in a map keyed by its field name.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;

public class DebitBatchMapper {

    private final JsonParserHelper parser;
    /**
     * Read only after all rows are parsed, so the product it holds at that moment is the one
     * copied into the request.
     */
    private final SessionHolder session;

    @Inject
    public DebitBatchMapper(JsonParserHelper parser, SessionHolder session) {
        this.parser = parser;
        this.session = session;
    }

    /**
     * Expects json to hold a non-empty "rows" array, and builds the lines in row order. Throws
     * JSONException when a columns entry is not a JSON object, because entries are fetched with
     * getJSONObject.
     */
    public TransactionRequest parseDebitBatch(JSONObject json) throws JSONException {
        // Starts out as the header map. The same variable is later pointed at a fresh map for each
        // row, which is why the header map is saved separately first.
        HashMap<String,String> attributes = new HashMap<>();
        JSONArray rows = json.optJSONArray("rows");
        // The first row supplies the header fields; every row, the first included, becomes a line
        JSONObject transactionHeader = rows.optJSONObject(0);
        JSONArray headerColumns = parser.optJSONArray(transactionHeader, "columns");

        String id = "";
        String reference = "";
        String name = "";
        String code = "";
        String code2Currency = "";
        String currency = "";

        // Every header column is stored in attributes whatever its name, and the switch picks out
        // only the six values the Beneficiary needs. A repeated field name overwrites both the map
        // entry and the variable, so its last value wins.
        for(int i = 0; i < headerColumns.length(); i++) {
            JSONObject column = headerColumns.getJSONObject(i);
            String name2Param = parser.optString(column, "fieldName");
            attributes.put(name2Param, parser.optString(column, "fieldValue"));

            switch (name2Param) {
                case "ACCOUNTFILTER":
                    id = parser.optString(column, "fieldValue");
                    break;
                case "DEBIT_ACCOUNT_NUMBER":
                    reference = parser.optString(column, "fieldValue");
                    break;
                case "DEBIT_ACCOUNT_TITLE":
                    name = parser.optString(column, "fieldValue");
                    // Adds an extra ORIGINATOR_NAME entry that copies the account title, alongside
                    // the DEBIT_ACCOUNT_TITLE entry already stored.
                    attributes.put("ORIGINATOR_NAME", name);
                    break;
                case "DEBIT_BANK_CODE":
                    code = parser.optString(column, "fieldValue");
                    break;
                case "DEBIT_CURRENCY":
                    code2Currency = parser.optString(column, "fieldValue");
                    break;
                case "DEBIT_COUNTRY":
                    currency = parser.optString(column, "fieldValue");
                    break;
            }
        }

        // The arguments are positional: ACCOUNTFILTER, DEBIT_ACCOUNT_NUMBER, DEBIT_ACCOUNT_TITLE,
        // DEBIT_BANK_CODE, then code2Currency (DEBIT_CURRENCY) and currency (DEBIT_COUNTRY).
        Beneficiary beneficiary = new Beneficiary(id, reference, name, code, code2Currency, currency, attributes);
        // Keeps a reference to the header map before attributes is reassigned inside the row loop.
        HashMap<String,String> headerAttributes = attributes;

        List<TransactionLine> links = new ArrayList<>();
        // Starts at index 0, so the header row also produces a line. For example, two rows give
        // two lines.
        for(int i = 0; i < rows.length(); i++) {
            JSONObject _line = rows.optJSONObject(i);
            JSONArray columns = parser.optJSONArray(_line, "columns");
            // A row without DEBIT_AMOUNT keeps 0.0, and a row without CREDIT_CURRENCY yields a
            // Money with an empty currency string.
            Double amount = 0.0;
            // Uses a fresh map per row, so each line's Beneficiary holds only its own row's
            // columns.
            attributes = new HashMap<>();
            String contract = "";
            String time = "";
            String customerId = "";
            String customerNumber = "";
            String customerTitle = "";
            String customerCode = "";
            String customerCountry = "";
            String customerCurrency = "";
            for(int j = 0; j < columns.length(); j++) {
                JSONObject column = columns.getJSONObject(j);
                String name2 = parser.optString(column, "fieldName");
                attributes.put(name2, parser.optString(column, "fieldValue"));

                switch(name2) {
                    case "DEBIT_AMOUNT":
                        amount = parser.optDoubleObject(column, "fieldValue");
                        break;
                    case "BENE_ACCOUNTENTITLEMENT":
                        customerNumber = parser.optString(column, "fieldValue");
                        break;
                    case "BENE_NAME":
                        customerTitle = parser.optString(column, "fieldValue");
                        break;
                    case "SPECIAL_INSTRUCTIONS":
                        customerId = parser.optString(column, "fieldValue");
                        break;
                    case "BENE_BANK_CODE":
                        customerCode = parser.optString(column, "fieldValue");
                        break;
                    case "BENE_ACCOUNT":
                        contract = parser.optString(column, "fieldValue");
                        break;
                    case "BENE_BANK_COUNTRY":
                        customerCountry = parser.optString(column, "fieldValue");
                        break;
                    case "CREDIT_CURRENCY":
                        customerCurrency = parser.optString(column, "fieldValue");
                        break;
                    case "TRANSFER_TIME":
                        time = parser.optString(column, "fieldValue");
                        break;
                }
            }

            // The line beneficiary takes BENE_ACCOUNTENTITLEMENT first and BENE_ACCOUNT second.
            // These are the same slots the header beneficiary fills with ACCOUNTFILTER and
            // DEBIT_ACCOUNT_NUMBER.
            Beneficiary beneficiaryG = new Beneficiary(customerNumber, contract, customerTitle, customerCode, customerCurrency, customerCountry, attributes);
            // The amount is paired with the row's CREDIT_CURRENCY. SPECIAL_INSTRUCTIONS and
            // TRANSFER_TIME are passed as raw strings.
            links.add(new TransactionLine(beneficiaryG, new Money(amount, customerCurrency), customerId, time));
        }

        // If the session holds no product, the getter calls on _head that follow throw a
        // NullPointerException.
        TransactionBase _head = session.getProduct();
        TransactionRequest request = new TransactionRequest(_head.getReferenceId(),
                _head.getCustomerId(),
                _head.getBranchId(),
                _head.getCategory(),
                _head.getTransactionType(),
                beneficiary,
                links);

        // The request receives the header map, not a row's map.
        request.setAttributes(headerAttributes);
        return request;
    }
}
