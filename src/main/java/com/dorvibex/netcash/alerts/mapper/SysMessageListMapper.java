/*
 * Builds a list of SystemMessage objects from the "sysmessages" array, passing each object entry
 * to SysMessageMapper in order. Unlike AlertListMapper, it reads the array straight from the
 * argument with no wrapper object, and it declares no checked exception.
 */
package com.dorvibex.netcash.alerts.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;

/**
 * SysMessage List Mapper.
 */
public class SysMessageListMapper {

    private final JsonParserHelper jsonReader;
    private final SysMessageMapper messageMapper;

    @Inject
    public SysMessageListMapper(JsonParserHelper jsonReader, SysMessageMapper messageMapper) {
        this.jsonReader = jsonReader;
        this.messageMapper = messageMapper;
    }

    public List<SystemMessage> map(JSONObject jsonObject) {

        List<SystemMessage> messageList = new ArrayList<>();

        // A missing array gives an empty list. Entries that are not objects are skipped, and the
        // rest keep their order.
        JSONArray jsonArray = jsonReader.optJSONArray(jsonObject, "sysmessages");

        if (jsonArray != null) {
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject transactionJSON = jsonArray.optJSONObject(index);
                if (transactionJSON != null) {
                    messageList.add(messageMapper.map(transactionJSON));
                }
            }
        }

        return messageList;
    }
}
