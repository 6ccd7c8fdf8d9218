/*
 * Turns a transaction response JSON into a TransactionResult. parse reads result and errorCode; on
 * failure it asks buildMessage for a combined message, and on success it reads chainedAction from
 * the confirms object. Null input yields a fixed result with code -1.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.TransactionResult;

public class TransactionResultParser {

    @Inject
    public TransactionResultParser(){}

    /**
     * Joins top-level messages without separators, taking "message" when present and "messages"
     * only otherwise, then appends each confirmResults message on a new line; for example, message
     * ["A","B"] plus one confirm row with messages ["C"] gives AB, a newline, then C.
     */
    private String buildMessage(JSONObject json) {
        StringBuilder messageSb = new StringBuilder();

        JSONArray messages = null;

        JSONArray messagesFull = json.optJSONArray("message");
        JSONArray messagesArray = json.optJSONArray("messages");

        if(messagesFull != null) {
            messages = messagesFull;
            for(int i = 0 ; i < messages.length(); i++) {
                String message = messages.optString(i);
                messageSb.append(message);
            }
        } else if(messagesArray != null) {
            messages = messagesArray;
            for(int i = 0; i < messages.length(); i++) {
                String message = messages.optString(i);
                messageSb.append(message);
            }

        }

        JSONObject confirms = json.optJSONObject("confirms");
        if(confirms != null) {
            JSONArray confirmResults = confirms.optJSONArray("confirmResults");

            if(confirmResults != null) {
                for(int i = 0; i < confirmResults.length(); i++) {

                    // Rows that are not objects or lack a messages array are skipped.
                    JSONObject hRow = confirmResults.optJSONObject(i);
                    JSONArray rowMessages = hRow == null ? null : hRow.optJSONArray("messages");
                    for(int j = 0; rowMessages != null && j < rowMessages.length(); j++) {
                        String rowMessage = rowMessages.optString(j);
                        messageSb.append("\n");
                        messageSb.append(rowMessage);
                    }
                }
            }
        }

        return messageSb.toString();
    }

    public TransactionResult parse(JSONObject json) {
        boolean chainedAction = false;
        TransactionResult transactionResult = null;
        if(json != null) {
             // A missing result counts as failure.
             boolean result = json.optBoolean("result", false);
            String errorCode = json.optString("errorCode");
            if(!result) {
                String message = buildMessage(json);
                // On failure the third argument is always false, whatever confirms holds.
                transactionResult = new TransactionResult(errorCode, message, false);

            } else {

                JSONObject confirms = json.optJSONObject("confirms");
                if(confirms != null) {
                    chainedAction = confirms.optBoolean("chainedAction", false);
                }

                // Success carries an empty message and passes chainedAction, which stays false
                // when confirms is absent.
                transactionResult = new TransactionResult(errorCode, "", chainedAction);
            }
        }
        if(transactionResult == null) {
            transactionResult = new TransactionResult("-1", "No data", false);
        }
        return transactionResult;
    }
}
