/*
 * Maps a message list response into Message entities. It unwraps respuestaUsuariosRestDTO, reads
 * its listaMessages array and hands each element to MessageMapper, which in turn builds the
 * sender, recipients and attachments.
 */
package com.dorvibex.netcash.messages.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Message;

public class MessageListMapper {
    private final JsonParserHelper jsonHelper;
    private final MessageMapper messageMapper;

    @Inject
    public MessageListMapper(JsonParserHelper jsonHelper, MessageMapper messageMapper){
        this.jsonHelper = jsonHelper;
        this.messageMapper = messageMapper;
    }


    /**
     * The wrapper object is required, since getJSONObject throws JSONException when it is absent,
     * whereas a missing listaMessages array just yields an empty list. Unlike MessageOrListMapper,
     * this method tries no single-object fallback.
     */
    public List<Message> map(JSONObject messagesObject) throws JSONException {

        JSONObject mainObject = messagesObject.getJSONObject("respuestaUsuariosRestDTO");
        List<Message> messages = new ArrayList<>();
        JSONArray messagesArray = jsonHelper.optJSONArray(mainObject, "listaMessages");

        if(null != messagesArray) {
            for (int i = 0; i < messagesArray.length(); i++) {
                JSONObject messageObject = messagesArray.getJSONObject(i);
                messages.add(messageMapper.toMessage(messageObject));
            }
        }

        return messages;
    }


}
