/*
 * Reads the six attachment fields of one JSON object through the helper and packs them into an
 * Attachment.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Attachment;

public class AttachmentMapper {
    private final JsonParserHelper jsonHelper;

    @Inject
    public AttachmentMapper(JsonParserHelper jsonHelper){
        this.jsonHelper = jsonHelper;
    }

    /**
     * Ids go through optInteger and text through optString, so the helper decides how an absent
     * key is represented. The keys descripcion and nombre feed description and name, and the
     * arguments must stay in the order of the Attachment constructor.
     */
    public Attachment toAttachment(JSONObject response){
        Integer attachmentId = jsonHelper.optInteger(response, "attachmentId");
        String contentType = jsonHelper.optString(response, "contentType");
        String description = jsonHelper.optString(response, "descripcion");
        String extension = jsonHelper.optString(response, "extension");
        Integer messageId = jsonHelper.optInteger(response, "messageId");
        String name = jsonHelper.optString(response, "nombre");

        return new Attachment(attachmentId, contentType, description, extension, messageId, name);
    }
}
