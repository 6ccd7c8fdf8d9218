/*
 * Turns a device-list JSON response into a list of Device objects, handing each array element to
 * DeviceMapper along with an id.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class DeviceListParser {
    private final JsonParserHelper jsonHelper;
    private final DeviceMapper deviceMapper;

    @Inject
    public DeviceListParser(JsonParserHelper jsonHelper, DeviceMapper deviceMapper) {
        this.jsonHelper = jsonHelper;
        this.deviceMapper = deviceMapper;
    }

    /**
     * Throws JSONException when the wrapper object is absent, because getJSONObject requires it;
     * an array element that is not an object also throws, from getJSONObject(i).
     */
    public List<Device> parseDevices(JSONObject object) throws JSONException {
        List<Device> devices = new ArrayList<>();
        JSONObject deviceResponse = object.getJSONObject("respuestaDispositivosRestDTO");
        JSONArray array = jsonHelper.optJSONArray(deviceResponse,"listaDispositivos");
        JSONObject item;
        for (int i = 0; i < array.length(); i++) {
            item = array.getJSONObject(i);
            // Each device's id is its array position as text, so ids run "0", "1", … in response
            // order.
            Device device = deviceMapper.mapDevice(item, String.valueOf(i));
            devices.add(device);
        }
        return devices;
    }
}
