/*
 * Maps one device JSON object to an IdentifiedLabel. Type and id are read from the top level, and
 * phone and serial number are read from the nested deviceData object.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;

public class DeviceMapper {

    private final JsonParserHelper reader;

    @Inject
    public DeviceMapper(JsonParserHelper reader) {
        this.reader = reader;
    }

    /**
     * id is not read from the JSON; the caller supplies it, and DeviceListMapper passes the array
     * index.
     */
    public IdentifiedLabel mapDevice(JSONObject deviceJson, int id) {
        String deviceType = reader.optString(deviceJson, "deviceType");
        String deviceId = reader.optString(deviceJson, "deviceId");
        // optJSONObject yields null when deviceData is missing or is not an object, and that null
        // goes on to the two reads below.
        JSONObject deviceData = deviceJson.optJSONObject("deviceData");
        String phoneNumber = reader.optString(deviceData, "phoneNumber");
        String serialNumber = reader.optString(deviceData, "serialNumber");
        return new IdentifiedLabel(id, deviceType, deviceId, phoneNumber, serialNumber);
    }
}
