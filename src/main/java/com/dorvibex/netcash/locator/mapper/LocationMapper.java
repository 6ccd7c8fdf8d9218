/*
 * Converts one JSON location entry into a Poi with an id, type, coordinates, country, distance and
 * a table of display attributes. An entry is rejected with null when its network field holds any
 * value other than the ATM network string. Numeric fields are narrowed from double to float, and
 * most text fields are copied unchanged into the attribute table under fixed keys.
 */
package com.dorvibex.netcash.locator.mapper;

import java.util.Hashtable;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.poi.xml.Poi;

public class LocationMapper {

    private final JsonParserHelper json;

    @Inject
    public LocationMapper(final JsonParserHelper json) {
        this.json = json;
    }

    private Poi.PoiType toLocationType(final String locationType) {
        // Unknown values fall through to BBVA_ATM, so this lookup never returns null.
        switch (locationType) {
            case "ATM_US_BBVA":
                return Poi.PoiType.BBVA_ATM;


            case "banking.branch.branch_us_bbva":
                return Poi.PoiType.BBVA_BRANCH;

            default:
                return Poi.PoiType.BBVA_ATM;
        }
    }

    public Poi toLocation(final JSONObject data) {
        String id = json.optString(data, "id");
        float distance = (float) json.optDoubleObject(data, "distance").doubleValue();

        String networkName = json.optString(data, "network");

        // Only an entry with no network, or with exactly "ATM_US_BBVA", continues. For example,
        // any other network string makes LocationListMapper skip the entry.
        if (networkName != null && !networkName.equals("ATM_US_BBVA")) {
            return null;
        }

        // An entry with no network keeps BBVA_BRANCH. Any entry that reaches toLocationType
        // carries "ATM_US_BBVA" and maps to BBVA_ATM.
        Poi.PoiType locationType = Poi.PoiType.BBVA_BRANCH;
        if (networkName != null) {
            locationType = toLocationType(networkName);
        }

        float latitude = (float) json.optDoubleObject(data, "latitude").doubleValue();
        float longitude = (float) json.optDoubleObject(data, "longitude").doubleValue();

        JSONObject countryData = data.optJSONObject("country");
        // Defaults to the empty string when the country object is absent. When it is present, the
        // country's "name" field is used as the ISO value.
        String countryIso = "";
        if (countryData != null) {
            countryIso = countryData.optString("name");
        }

        Hashtable<String, String> attributes = new Hashtable<>();
        attributes.put("title", json.optString(data, "description"));
        // The distance is stored twice: as a float in the Poi, and as its raw string form among
        // the attributes.
        attributes.put("distance", json.optString(data, "distance"));
        attributes.put("address", json.optString(data, "addressName"));
        attributes.put("city", json.optString(data, "city"));
        attributes.put("state", json.optString(data, "state"));
        attributes.put("zipCode", json.optString(data, "zipCode"));
        // Telephone is added only when the helper returns non-null. A Hashtable rejects null
        // values, and the keys above are put without that check.
        if (json.optString(data, "telephone") != null) {
            attributes.put("telephone", json.optString(data, "telephone"));
        }

        return new Poi(id, locationType, latitude, longitude, countryIso, distance, attributes);
    }
}
