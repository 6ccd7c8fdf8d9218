/*
 * Maps one transaction row JSON object to a domain item, choosing the layout by transaction type.
 * parseByType sends each listed type to one of three parsers: the case parser builds an
 * ExtendedTransactionItem, and the company and individual parsers build WireTransactionItem
 * objects. Each parser walks the row's "columns" array once, stores every field in an attribute
 * map and copies the fields it recognises into local strings. It parses "AMOUNT" with the language
 * and country from the session manager's filter settings and wraps the amount in Money with
 * currency "USD".
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.ExtendedTransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Converter of columns objects in JSONObject into TransactionItem objects.
 */
public class TransactionParser {

    private final JsonParserHelper jsonReader;
    /**
     * Source of the filter settings whose language and country drive amount parsing. Each parse
     * call reads them fresh, so a change between calls affects the next row.
     */
    private final SessionManager requestContext;

    @Inject public TransactionParser(JsonParserHelper jsonReader, SessionHolder sessionHolder, SessionManager requestContext) {
        this.jsonReader = jsonReader;
        this.requestContext = requestContext;
    }

    /**
     * Types not named in the switch return null rather than an exception. For example, BDACHCSP
     * goes to parseCaseTransaction, BDACHCTX to parseCompanyTransaction and BDACHP to
     * parseIndividualTransaction. A null type makes the enum switch throw NullPointerException.
     */
    public TransactionItem parseByType(JSONObject response, TransactionBase.TransactionType transactionType) throws JSONException {
        TransactionItem parsed = null;
        switch (transactionType){
            case BDACHCSP:
                parsed = parseCaseTransaction(response, transactionType);
                break;
            case BDACHCC:
            case BDACHCD:
            case BDACHCTX:
            case BDACHCEC:
            case BDACHCVP:
            case BDACHCCD:
                parsed = parseCompanyTransaction(response, transactionType);
                break;
            case BDACHIIC:
            case BDACHTIC:
            case BDACHCCP:
            case BDACHCRC:
            case BDACHP:
            case BDACHCP:
                parsed = parseIndividualTransaction(response, transactionType);
                break;
        }
        return parsed;
    }

    /**
     * Builds an ExtendedTransactionItem from case columns. The ten strings start empty, so any
     * column absent from the row is passed on as an empty string rather than null.
     */
    public TransactionItem parseCaseTransaction(JSONObject item, TransactionBase.TransactionType transactionType) throws JSONException {
        // The amount stays NaN unless an "AMOUNT" column is present, and that NaN is what Money
        // then receives.
        Double amount = Double.NaN;
        // Language and country are read once per call and used for every AMOUNT column in this
        // row.
        String language = requestContext.getFilterSettings().getLanguage();
        String country = requestContext.getFilterSettings().getCountry();
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray columns = jsonReader.optJSONArray(item, "columns");

        //BDACHCSP
        String id = "", tranType = "", authAgencyName = "", firstNamej = "", lastName = "", ssn = "", caseId="",
                payDate = "", fipsCode = "", empTermInd = "";

        for (int i = 0; i < columns.length(); i++){
            JSONObject column = columns.getJSONObject(i);
            String fieldName = jsonReader.optString(column, "fieldName");
            String fieldValue = jsonReader.optString(column, "fieldValue");
            // Every column is recorded in attributes, even ones the switch ignores. With a
            // repeated fieldName, the last value wins both here and in the local variable.
            attributes.put(fieldName, fieldValue);
            switch (fieldName){
                case "CASEID":
                    // CASEID fills both the case ID and the item ID, so the returned item's ID
                    // always equals its case ID.
                    caseId = id = fieldValue;
                    break;
                case "TRANTYPE":
                    tranType = fieldValue;
                    break;
                case "AMOUNT":
                    // The amount is parsed again from "fieldValue" through the localized reader,
                    // not from the string already read. The same text may therefore give different
                    // numbers under different language and country settings.
                    amount = jsonReader.optLocalizedDouble(column, "fieldValue", language, country);
                    break;
                case "SSN":
                    ssn = fieldValue;
                    break;
                case "FIRSTNAME":
                    firstNamej = fieldValue;
                    break;
                case "LASTNAME":
                    lastName = fieldValue;
                    break;
                case "PAYDATE":
                    payDate = fieldValue;
                    break;
                case "FIPSCODE":
                    fipsCode = fieldValue;
                    break;
                case "EMPTERMIND":
                    empTermInd = fieldValue;
                    break;
                case "AUTHAGENCYNAME":
                    authAgencyName = fieldValue;
                    break;
            }
        }
        return new ExtendedTransactionItem(id, transactionType, new Money(amount, "USD"), tranType, attributes,
                authAgencyName, firstNamej, lastName, ssn, caseId, payDate, fipsCode, empTermInd);
    }

    /**
     * Builds a WireTransactionItem for company types. The ID comes from "RECEIVCOMPID" and the
     * receiver name from "RECEIVCOMPNAME", and any missing column leaves its value as the empty
     * string.
     */
    public TransactionItem parseCompanyTransaction(JSONObject item, TransactionBase.TransactionType transactionType) throws JSONException {
        Double amount = Double.NaN;
        String language = requestContext.getFilterSettings().getLanguage();
        String country = requestContext.getFilterSettings().getCountry();
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray columns = jsonReader.optJSONArray(item, "columns");

        //BDACHCC ...
        String id = "", tranType = "", receiverCompanyName = "",
                receiverABA = "", receiverBankName = "", accountNumber = "", accountTypeDesc = "", paymentAddenda="";

        // Same single pass as the case parser: all columns go into attributes, the last duplicate
        // wins, and unknown names are kept only in the map.
        for (int i = 0; i < columns.length(); i++){
            JSONObject column = columns.getJSONObject(i);
            String fieldName = jsonReader.optString(column, "fieldName");
            String fieldValue = jsonReader.optString(column, "fieldValue");
            attributes.put(fieldName, fieldValue);
            switch (fieldName){
                case "RECEIVCOMPID":
                    id = fieldValue;
                    break;
                case "RECEIVCOMPNAME":
                    receiverCompanyName = fieldValue;
                    break;
                case "RECEIVABA":
                    receiverABA = fieldValue;
                    break;
                case "RECEIVBANKNAME":
                    receiverBankName = fieldValue;
                    break;
                case "ACCOUNTTYPEDESC":
                    accountTypeDesc = fieldValue;
                    break;
                case "ACCOUNTNUMBER":
                    accountNumber = fieldValue;
                    break;
                case "AMOUNT":
                    amount = jsonReader.optLocalizedDouble(column, "fieldValue", language, country);
                    break;
                case "PAYMENTADDENDA":
                    paymentAddenda = fieldValue;
                    break;
                case "TRANTYPE":
                    tranType = fieldValue;
                    break;
            }
        }
        // Uses the eleven-argument WireTransactionItem constructor, which, unlike the individual
        // parser's call, carries no second-account fields.
        return new WireTransactionItem(id, transactionType, new Money(amount, "USD"), tranType, attributes,
                receiverCompanyName, receiverABA, receiverBankName, accountNumber, accountTypeDesc, paymentAddenda);
    }

    /**
     * Builds a WireTransactionItem for individual types, taking the ID from "INDVID" and the
     * receiver name from "INDVNAME". It also reads four second-account fields that the company
     * parser does not.
     */
    public TransactionItem parseIndividualTransaction(JSONObject item, TransactionBase.TransactionType transactionType) throws JSONException {
        Double amount = Double.NaN;
        String language = requestContext.getFilterSettings().getLanguage();
        String country = requestContext.getFilterSettings().getCountry();
        HashMap<String, String> attributes = new HashMap<>();
        JSONArray columns = jsonReader.optJSONArray(item, "columns");

        //BDACHIIC ...
        String id = "", tranType = "", receiverName = "", receiverABA = "",
                receiverBankName = "", accountNumber = "", accountTypeDesc = "", paymentAddenda="",
                secondAccountNumber="", secondAccountType="", secondBankCode="", secondBankName="";

        // Same loop rule: every column lands in attributes, the last duplicate wins, and fields
        // absent from the row stay empty strings.
        for (int i = 0; i < columns.length(); i++){
            JSONObject column = columns.getJSONObject(i);
            String fieldName = jsonReader.optString(column, "fieldName");
            String fieldValue = jsonReader.optString(column, "fieldValue");
            attributes.put(fieldName, fieldValue);
            switch (fieldName){
                case "INDVID":
                    id = fieldValue;
                    break;
                case "INDVNAME":
                    receiverName = fieldValue;
                    break;
                case "RECEIVABA":
                    receiverABA = fieldValue;
                    break;
                case "RECEIVBANKNAME":
                    receiverBankName = fieldValue;
                    break;
                case "ACCOUNTTYPEDESC":
                    accountTypeDesc = fieldValue;
                    break;
                case "ACCOUNTNUMBER":
                    accountNumber = fieldValue;
                    break;
                case "AMOUNT":
                    amount = jsonReader.optLocalizedDouble(column, "fieldValue", language, country);
                    break;
                case "PAYMENTADDENDA":
                    paymentAddenda = fieldValue;
                    break;
                case "TRANTYPE":
                    tranType = fieldValue;
                    break;
                case "SECOND_ACCOUNTNUMBER":
                    secondAccountNumber = fieldValue;
                    break;
                case "SECOND_ACCOUNTTYPE":
                    secondAccountType = fieldValue;
                    break;
                case "SECOND_BANKCODE":
                    secondBankCode = fieldValue;
                    break;
                case "SECOND_BANKNAME":
                    secondBankName = fieldValue;
                    break;
            }
        }
        // The twelfth argument is always empty here; BeneficiaryParser passes the beneficiary
        // currency in that position. The four second-account values follow it.
        return new WireTransactionItem(id, transactionType, new Money(amount, "USD"), tranType, attributes,
                receiverName, receiverABA, receiverBankName, accountNumber, accountTypeDesc, paymentAddenda, "",
                secondAccountNumber, secondAccountType, secondBankCode, secondBankName);
    }
}
