/*
 * Maps one system message JSON object into a SystemMessage. It reads the id, title and content as
 * strings, has JsonParserHelper convert the millisecond creation time into a Date, and reads the
 * viewed flag.
 */
package com.dorvibex.netcash.alerts.mapper;

import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;

/**
 * SysMessage Mapper.
 */
public class SysMessageMapper {

    private final JsonParserHelper jsonReader;

    @Inject
    public SysMessageMapper(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public SystemMessage map(JSONObject jsonObject) {

        String content = jsonReader.optString(jsonObject, "content");

        String title = jsonReader.optString(jsonObject, "title");

        String messageId = jsonReader.optString(jsonObject, "messageId");

        Date createDate = jsonReader.optDateMillis(jsonObject, "createDate");

        // When "viewed" is absent, the default false is used, so such a message counts as not yet
        // viewed.
        boolean viewed = jsonReader.optBoolean(jsonObject, "viewed", false);

        return new SystemMessage(messageId, title, content, createDate, viewed);
    }
}
