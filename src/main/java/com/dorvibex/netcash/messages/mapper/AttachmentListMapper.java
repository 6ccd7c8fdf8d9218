/*
 * Turns the adjuntos array of a message JSON object into a list of Attachment entities. Each
 * element is handed to AttachmentMapper, and the shared helper is used only to fetch the array.
 */
package com.dorvibex.netcash.messages.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Attachment;

public class AttachmentListMapper {

    private final JsonParserHelper jsonHelper;
    private final AttachmentMapper attachmentMapper;

    @Inject
    public AttachmentListMapper(JsonParserHelper jsonHelper, AttachmentMapper attachmentMapper){
        this.jsonHelper = jsonHelper;
        this.attachmentMapper = attachmentMapper;
    }

    /**
     * Returns a new list in array order. When the helper yields no adjuntos array the list is
     * empty. An element that is not a JSON object makes getJSONObject throw JSONException, and the
     * partly built list is then lost.
     */
    public List<Attachment> toAttachments(JSONObject response) throws JSONException {

        List<Attachment> attachments =
                new ArrayList<>();
        JSONArray attachmentsArray = jsonHelper.optJSONArray(response, "adjuntos");

        if(null != attachmentsArray) {
            for (int i = 0; i < attachmentsArray.length(); i++) {
                JSONObject attachmentObject = attachmentsArray.getJSONObject(i);
                attachments.add(attachmentMapper.toAttachment(attachmentObject));
            }
        }

        return attachments;
    }
}
