/*
 * Converts the destinatarios array of a message object into Receiver entities, one per element,
 * through RecipientMapper.
 */
package com.dorvibex.netcash.messages.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Receiver;

public class RecipientListMapper {

    private final JsonParserHelper jsonHelper;
    private final RecipientMapper recipientMapper;

    @Inject
    public RecipientListMapper(JsonParserHelper jsonHelper, RecipientMapper recipientMapper){
        this.jsonHelper = jsonHelper;
        this.recipientMapper = recipientMapper;
    }

    /**
     * Returns an empty list early when the helper yields no destinatarios array. Otherwise
     * elements are mapped in order, and a non-object element makes getJSONObject throw
     * JSONException, which discards the partial list.
     */
    public List<Receiver> toRecipients(JSONObject response) throws JSONException{
        List<Receiver> recipients = new ArrayList<>();
        JSONArray jsonRecipients = jsonHelper.optJSONArray(response, "destinatarios");
        if (jsonRecipients == null) {
            return recipients;
        }
        for(int i=0; i<jsonRecipients.length(); i++) {
            JSONObject recipientObject = jsonRecipients.getJSONObject(i);
            Receiver recipient = recipientMapper.toRecipient(recipientObject);
            recipients.add(recipient);
        }
        return recipients;
    }

}
