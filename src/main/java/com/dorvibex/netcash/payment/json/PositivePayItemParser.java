package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
import com.dorvibex.netcash.domain.entities.records.Contract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses an {@link Contract} object from a {@link JSONObject}.
 */
public class PositivePayItemParser {
    private final JsonParserHelper jsonHelper;

    @Inject
    public PositivePayItemParser(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    /**
     * Parses the {@link CheckItem} items at the "exceptionReason" entry of a {@link JSONObject} into a {@link List},
     * or empty one if none.
     *
     * @param src the {@link JSONObject} that contains the exceptionReason JSONArray.
     */
    private List<CheckItem> parseExceptionReasons(JSONObject src) {
        // Each element becomes a CheckItem of its "id" and "reason" strings, in array order;
        // missing keys become empty strings.
        List<CheckItem> exceptionOptions = new ArrayList<CheckItem>();
        JSONArray exceptionReason = jsonHelper.optJSONArray(src, "exceptionReason");
        if (exceptionReason != null) {
            for (int i = 0; i < exceptionReason.length(); i++) {
                JSONObject jsonObject = exceptionReason.optJSONObject(i);
                String id = jsonObject.optString("id");
                String rep = jsonObject.optString("reason");
                CheckItem stringPair = new CheckItem(id, rep);
                exceptionOptions.add(stringPair);
            }
        }
        return exceptionOptions;
    }

    /**
     * Creates a new {@link Contract} with the information retrieved from the given {@link JSONObject}.
     *
     * @param src the {@link JSONObject} that contains the contract info.
     */
    public Contract parsePositivePayItem(JSONObject src) {
        // Strict date format for the paid date.
        String format = "yyyy-MM-dd";
        // SimpleDateFormat keeps mutable parse state, so building it per call keeps concurrent
        // parses apart. Non-lenient parsing rejects out-of-range fields, such as month 13, instead
        // of rolling them over.
        DateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setLenient(false);

        format = "yyyy-MM-dd";
        dateFormat = new SimpleDateFormat(format);
        dateFormat.setLenient(false);

        // Using the getter to get the data in a null safe way.
        String id = jsonHelper.optString(src, "id");
        String accountName = jsonHelper.optString(src, "accountName");
        String accountNumber = jsonHelper.optString(src, "accountNumber");
        String payeeName = jsonHelper.optString(src, "payeeName");
        String cac = jsonHelper.optString(src, "cac");
        String paymentType = jsonHelper.optString(src, "paymentType");
        String transactionAmount = jsonHelper.optString(src, "transactionAmount");
        String issuedAmount = jsonHelper.optString(src, "issuedAmount");
        // Parsed with the strict date-only format built above.
        Date paidDate = jsonHelper.optDateWithFormat(src, dateFormat, "paidDate");
        String checkSerialNumber = jsonHelper.optString(src, "checkSerialNumber");
        String dispositionDefault = jsonHelper.optString(src, "dispositionDefault");
        String typeServ = jsonHelper.optString(src, "typeServ");

        // Only typeServ gets a default, "00"; the other strings are passed on exactly as the
        // helper returns them, null included.
        if (typeServ == null) {
            typeServ = "00";
        }
        String sequenceNr = jsonHelper.optString(src, "sequenceNr");
        String instruction = jsonHelper.optString(src, "instruction");
        String returnReason = jsonHelper.optString(src, "returnReason");
        String entryFlag = jsonHelper.optString(src, "entryFlag");
        String approvalFlag = jsonHelper.optString(src, "approvalFlag");
        String approvalStatus = jsonHelper.optString(src, "approvalStatus");
        String pendingFlag = jsonHelper.optString(src, "pendingFlag");
        String approvalPercentage = jsonHelper.optString(src, "approvalPercentage");
        String approvalDate = jsonHelper.optString(src, "approvalDate");

        // The submit date comes either formatted or as epoch milliseconds.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This second format is lenient by default, unlike the paid-date one, so out-of-range
        // fields roll over.
        Date dateSubmmit = jsonHelper.optDateWithFormat(src, dateFormat, "dateSubmmit");
        // Fallback when the formatted parse yields null: the raw text is read as epoch
        // milliseconds, so "60000" becomes one minute after the epoch in UTC. A non-numeric value
        // throws NumberFormatException and no Contract is built.
        if(dateSubmmit == null){
            String sdateSubmmit = jsonHelper.optString(src, "dateSubmmit");
            // An absent or empty value leaves dateSubmmit null.
            if(sdateSubmmit != null && !sdateSubmmit.isEmpty()){
                long date = Long.parseLong(sdateSubmmit);
                dateSubmmit = new Date(date);
            }
        }

        String astSequenceNr = jsonHelper.optString(src, "astSequenceNr");
        String companyId = jsonHelper.optString(src, "companyId");
        String companyName = jsonHelper.optString(src, "companyName");
        String secCode = jsonHelper.optString(src, "secCode");
        String user = jsonHelper.optString(src, "user");

        // Entry and pending are true only for exactly "Y", case-sensitive; "y", any other text, or
        // absence gives false.
        boolean isEntryFlag = entryFlag != null && entryFlag.equals("Y");
        // The approval flag alone has three states: null when absent, otherwise true only for "Y".
        Boolean isApprovalFlag = approvalFlag != null ? Boolean.valueOf(approvalFlag.equals("Y")) : null;
        boolean isPendingFlag = pendingFlag != null && pendingFlag.equals("Y");

        // Generating the Check Items
        List<CheckItem> exceptionOptions = parseExceptionReasons(src);

        // Generating a new Contract object
        return new Contract(id, accountName, accountNumber, payeeName, cac, paymentType, transactionAmount, issuedAmount, paidDate, checkSerialNumber, dispositionDefault, exceptionOptions, typeServ, sequenceNr, instruction, returnReason, isEntryFlag, isApprovalFlag, isPendingFlag, approvalPercentage, approvalDate, approvalStatus, dateSubmmit, astSequenceNr, companyId, companyName, secCode, user);
    }
}
