/*
 * Builds a TransactionRequest for a transfer batch, with the roles swapped relative to the debit
 * batch. The first row's BENE_ columns form the request's main Beneficiary. Each row, the first
 * included, becomes a TransactionLine whose Beneficiary is filled from that row's DEBIT_ columns,
 * together with its amount, debit currency, special instructions and transfer time. Reference,
 * customer, branch, category and transaction type are copied from the session's current
 * TransactionBase once all rows are read. Each column's raw value is also stored by field name.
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

public class TransferBatchMapper {

    private final JsonParserHelper parser;
    /**
     * Read only after all rows are parsed.
     */
    private final SessionHolder session;

    @Inject
    public TransferBatchMapper(JsonParserHelper parser, SessionHolder session) {
        this.parser = parser;
        this.session = session;
    }

    /**
     * Expects a non-empty "rows" array. Throws JSONException when a columns entry is not a JSON
     * object.
     */
    public TransactionRequest parseBeneficiaryBatch(JSONObject json) throws JSONException {
        // Collects the header row's columns, and the header Beneficiary keeps this first map. The
        // variable is later reassigned to a fresh map for each row.
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray rows = json.optJSONArray("rows");
        // The first row supplies the header fields; every row, the first included, becomes a line
        JSONObject transactionHeader = rows.optJSONObject(0);
        JSONArray headerColumns = parser.optJSONArray(transactionHeader, "columns");

        String entitlement = "";
        String accountNumber = "";
        String customerName = "";
        String code = "";
        String code2Currency = "";
        String bankCountry = "";

        // A repeated field name overwrites both the map entry and the variable, so the last column
        // with that name wins.
        for(int i = 0; i < headerColumns.length(); i++) {
            JSONObject column = headerColumns.getJSONObject(i);
            String name = parser.optString(column, "fieldName");
            attributes.put(name, parser.optString(column, "fieldValue"));

            switch (name) {

                case "BENE_ACCOUNTENTITLEMENT":
                    entitlement = parser.optString(column, "fieldValue");
                    break;
                case "BENE_NAME":
                    customerName = parser.optString(column, "fieldValue");
                    break;
                case "BENE_BANK_CODE":
                    code = parser.optString(column, "fieldValue");
                    break;
                case "BENE_ACCOUNT":
                    accountNumber = parser.optString(column, "fieldValue");
                    break;
                case "BENE_BANK_COUNTRY":
                    bankCountry = parser.optString(column, "fieldValue");
                    break;
                case "CREDIT_CURRENCY":
                    code2Currency = parser.optString(column, "fieldValue");
                    break;
            }
        }
        // The arguments are positional: entitlement, account, name, bank code, then
        // CREDIT_CURRENCY and BENE_BANK_COUNTRY.
        Beneficiary beneficiary =  new Beneficiary(entitlement, accountNumber, customerName, code, code2Currency, bankCountry, attributes);

        List<TransactionLine> links = new ArrayList<>();
        // Index 0 is read again here, so the header row also contributes a line.
        for(int i = 0; i < rows.length(); i++) {
            JSONObject _line = rows.optJSONObject(i);
            JSONArray columns = parser.optJSONArray(_line, "columns");

            // A row without DEBIT_AMOUNT gives 0.0, and a row without DEBIT_CURRENCY gives a Money
            // with an empty currency string.
            Double amount = 0.0;
            attributes = new HashMap<>();
            String currency = "";
            String contract = "";
            String date = "";
            String accfiltro = "";
            String customerNumber = "";
            String customerTitle = "";
            String customerCode = "";
            String customerCountry = "";

            for(int j = 0; j < columns.length(); j++) {
                JSONObject column = columns.getJSONObject(j);

                String name = parser.optString(column, "fieldName");
                attributes.put(name, parser.optString(column, "fieldValue"));

                switch(name) {
                    case "DEBIT_AMOUNT":
                        amount = parser.optDoubleObject(column, "fieldValue");
                        break;
                    case "ACCOUNTFILTER":
                        accfiltro = parser.optString(column, "fieldValue");
                        break;
                    case "DEBIT_ACCOUNT_TITLE":
                        customerTitle = parser.optString(column, "fieldValue");
                        // Adds ORIGINATOR_NAME beside DEBIT_ACCOUNT_TITLE, in this row's map only.
                        attributes.put("ORIGINATOR_NAME", customerTitle);
                        break;
                    case "SPECIAL_INSTRUCTIONS":
                        contract = parser.optString(column, "fieldValue");
                        break;
                    case "DEBIT_COUNTRY":
                        customerCountry = parser.optString(column, "fieldValue");
                        break;
                    case "DEBIT_BANK_CODE":
                        customerCode = parser.optString(column, "fieldValue");
                        break;
                    case "DEBIT_CURRENCY":
                        currency = parser.optString(column, "fieldValue");
                        break;
                    case "TRANSFER_TIME":
                        date = parser.optString(column, "fieldValue");
                        break;
                    case "DEBIT_ACCOUNT_NUMBER":
                        customerNumber = parser.optString(column, "fieldValue");
                        break;
                }
            }

            // The line Beneficiary takes ACCOUNTFILTER first and DEBIT_ACCOUNT_NUMBER second. The
            // DEBIT_CURRENCY value goes both here and into the line's Money.
            Beneficiary element = new Beneficiary(accfiltro, customerNumber, customerTitle, customerCode, currency, customerCountry, attributes);
            // SPECIAL_INSTRUCTIONS fills the line's third argument and TRANSFER_TIME its fourth,
            // both as raw strings.
            links.add(new TransactionLine(element, new Money(amount, currency), contract, date));
        }

        // If the session holds no product, the getter calls that follow throw a
        // NullPointerException.
        TransactionBase _head = session.getProduct();
        TransactionRequest request = new TransactionRequest(_head.getReferenceId(),
                _head.getCustomerId(),
                _head.getBranchId(),
                _head.getCategory(),
                _head.getTransactionType(),
                beneficiary,
                links);

        request.setAttributes(attributes);
        return request;
    }
}
