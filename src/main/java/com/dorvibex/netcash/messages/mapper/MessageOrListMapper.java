/*
 * Maps a message response that may carry either a list or a single message into a list of Message
 * entities. It unwraps respuestaUsuariosRestDTO and delegates each message object to
 * MessageMapper.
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

public class MessageOrListMapper {
    private final JsonParserHelper jsonHelper;
    private final MessageMapper messageMapper;

    @Inject
    public MessageOrListMapper(JsonParserHelper jsonHelper, MessageMapper messageMapper){
        this.jsonHelper = jsonHelper;
        this.messageMapper = messageMapper;
    }

    /**
     * If listaMessages is an array, the result has one Message per element in order. If it is an
     * object, the result has one element, and if it is absent, the list is empty. A missing
     * wrapper object makes getJSONObject throw JSONException before any of this.
     */
    public List<Message> map(JSONObject messagessObject) throws JSONException {
        JSONObject mainObject = messagessObject.getJSONObject("respuestaUsuariosRestDTO");
        List<Message> messages = new ArrayList<>();
        JSONArray messagesArray = jsonHelper.optJSONArray(mainObject, "listaMessages");
        if (null != messagesArray) {
            for (int i = 0; i < messagesArray.length(); i++) {
                JSONObject messageObject = messagesArray.getJSONObject(i);
                messages.add(messageMapper.toMessage(messageObject));
            }
        } else {
            // a single message arrives as an object instead of an array
            JSONObject messageObject = mainObject.optJSONObject("listaMessages");
            if (null != messageObject) {
                messages.add(messageMapper.toMessage(messageObject));
            }
        }
        return messages;
    }

}
