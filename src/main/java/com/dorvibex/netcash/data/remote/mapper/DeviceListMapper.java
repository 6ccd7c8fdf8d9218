/*
 * Turns a device-list response body into IdentifiedLabel objects. It parses the body as a JSON
 * array and hands each element to DeviceMapper.
 */
package com.dorvibex.netcash.data.remote.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import app.net.response.Response;

import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;

public class DeviceListMapper {

    private final DeviceMapper deviceMapper;

    @Inject
    public DeviceListMapper(DeviceMapper deviceMapper) {
        this.deviceMapper = deviceMapper;
    }

    /**
     * The body must be a JSON array, or the JSONArray constructor throws JSONException. Each
     * element's index becomes its id, so ids run 0, 1, 2 in array order.
     */
    public List<IdentifiedLabel> mapDevices(Response hostResponse) throws JSONException {
        JSONArray devices = new JSONArray(hostResponse.getText());
        List<IdentifiedLabel> result = new ArrayList<>();
        for (int i = 0; i < devices.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and that null is
            // passed to mapDevice unchanged.
            result.add(deviceMapper.mapDevice(devices.optJSONObject(i), i));
        }
        return result;
    }
}
