/*
 * Turns one transfer-template JSON object into a TransactionBase. parseTemplate scans the object's
 * columns array of fieldName/fieldValue entries, keeps the values it recognises, maps the TYPE
 * code through TransferTypeMapper and takes the category from SessionHolder rather than from the
 * JSON. The multi-account flags then override the mapped type. A transfer set that is multi on
 * both the debit and the beneficiary side yields null, so callers must handle a null result.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionCategory;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class TransferTemplateParser {

    private final JsonParserHelper jsonReader;
    private final TransferTypeMapper typeMapper;
    private final SessionHolder categorySource;

    @Inject
    public TransferTemplateParser(JsonParserHelper jsonReader,
                                  TransferTypeMapper typeMapper,
                                  SessionHolder categorySource){

        this.jsonReader = jsonReader;
        this.typeMapper = typeMapper;
        this.categorySource = categorySource;
    }

    public TransactionBase parseTemplate(JSONObject jsonObject) throws JSONException {

        // Stays UNKNOWN_TYPE when no TYPE column appears and neither multi flag is set.
        TransactionType type = TransactionType.UNKNOWN_TYPE;
        // When the columns array is missing the loop never runs, so the result has empty strings
        // for every text field.
        JSONArray historyArray = jsonReader.optJSONArray(jsonObject, "columns");

        String transferNumber = "";
        String description = "";
        String code = "";
        String originatorId = "";
        boolean isTransferSet = false;
        boolean isMultiDebit = false;
        boolean isMultiBeneficiary = false;

        // Columns are read in order and each match overwrites the previous value, so a field name
        // that appears twice keeps its last value.
        for (int i = 0; historyArray != null && i < historyArray.length(); i++) {
            JSONObject detailItem = historyArray.getJSONObject(i);
            String name = jsonReader.optString(detailItem, "fieldName");

            // Matching is exact and case-sensitive; unknown field names fall to the default and
            // are ignored.
            switch (name) {

                case "TNUM":
                    transferNumber = jsonReader.optString(detailItem, "fieldValue");
                    break;

                case "CMB_ORIGINATOR_ID":
                    originatorId = jsonReader.optString(detailItem, "fieldValue");
                    break;

                case "TYPE":
                    String mappedType = jsonReader.optString(detailItem, "fieldValue");
                    // Example: fieldValue FEDWIRE gives DOMESTIC_WIRE here, which the multi flags
                    // below may still replace.
                    type = typeMapper.map(mappedType);
                    break;

                case "CMB_TEMPLATE_DESCRIPTION":
                    description = jsonReader.optString(detailItem, "fieldValue");
                    break;
                case "CMB_TEMPLATE_CODE":
                    code = jsonReader.optString(detailItem, "fieldValue");
                    break;
                case "TRANSFERTEMPLATETYPE":
                    String templateType = jsonReader.optString(detailItem, "fieldValue");
                    // Only the exact text Transfer Set sets the flag; any other template type
                    // leaves it false.
                    isTransferSet = templateType.equals("Transfer Set");
                    break;
                case "CMB_DEBIT_ACCOUNT_NUMBER":
                    // Only the literal MULTI marks several debit accounts; an actual account
                    // number leaves the flag false.
                    isMultiDebit = jsonReader.optString(detailItem, "fieldValue").equals("MULTI");
                    break;
                case "CMB_BENE_ACCOUNT":
                    isMultiBeneficiary = jsonReader.optString(detailItem, "fieldValue").equals("MULTI");
                    break;

                default:
                    break;
            }
        }

        // Read before the skip check, so getLoanStatus is called even for templates that end up
        // returning null.
        TransactionCategory category = categorySource.getLoanStatus();

        // Transfer sets with multiple debit and multiple beneficiary accounts are skipped
        if(isTransferSet && isMultiDebit && isMultiBeneficiary) return null;

        // Multi-debit is checked first, so a non-set template with MULTI on both sides becomes
        // TRANSFER_MANY_TO_ONE. With only the beneficiary set to MULTI, for example TYPE TRANSFER
        // plus CMB_BENE_ACCOUNT MULTI, CORPORATE_TRANSFER is replaced by TRANSFER_ONE_TO_MANY.
        if(isMultiDebit) type = TransactionType.TRANSFER_MANY_TO_ONE;
        else if(isMultiBeneficiary) type = TransactionType.TRANSFER_ONE_TO_MANY;

        // Constructor order is number, description, code, category, type, originator id; swapping
        // any of the string arguments would still compile.
        return new TransactionBase(transferNumber, description, code, category, type, originatorId);
    }
}
