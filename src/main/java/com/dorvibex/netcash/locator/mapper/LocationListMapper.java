/*
 * Builds a list of Poi points from a JSON response by locating one array of entries and passing
 * each element to LocationMapper. The ATM list key is read first, and the branch list key only
 * when the ATM key yields no array.
 */
package com.dorvibex.netcash.locator.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.poi.xml.Poi;

public class LocationListMapper {

    private final JsonParserHelper json;
    private final LocationMapper locationMapper;

    @Inject
    public LocationListMapper(final JsonParserHelper json, final LocationMapper locationMapper) {
        this.json = json;
        this.locationMapper = locationMapper;
    }

    public List<Poi> parseLocations(final JSONObject jObj) {
        List<Poi> locations = new ArrayList<>();
        // JsonParserHelper is expected to return null for a missing array, which is what lets the
        // branch-list fallback below trigger.
        JSONArray listData = json.optJSONArray(jObj, "getATMsList");

        Poi newlocation;

        if (listData == null) {
            listData = json.optJSONArray(jObj, "getBranchesList");
        }

        // When neither key gives an array, or the array is empty, the method returns an empty
        // list, never null.
        if (listData != null && listData.length() > 0) {
            for (int i = 0; i < listData.length(); i++) {
                newlocation = locationMapper.toLocation(
                        listData.optJSONObject(i));
                // LocationMapper returns null for entries it filters out, so the result can be
                // shorter than the JSON array.
                if (newlocation != null) {
                    locations.add(newlocation);
                }
            }
        }

        return locations;
    }
}
