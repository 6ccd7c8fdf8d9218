/*
 * Parses a response body, which must be a JSON array, into a ServiceNameTable by turning each
 * array element into a ServiceNameEntry with a code and Spanish and English descriptions, in array
 * order.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.users.ServiceNameEntry;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class CatalogMapper {

    private final JsonParserHelper api;

    @Inject
    public CatalogMapper(JsonParserHelper api) {
        super();
        this.api = api;
    }

    /**
     * Missing keys become empty strings through optString. The constructor takes the Spanish text
     * before the English one.
     */
    private ServiceNameEntry toCatalogItem(JSONObject data) {
        String code = data.optString("Code");
        String descriptionEn = data.optString("Description");
        String descriptionEs = data.optString("Descripcion");

        return new ServiceNameEntry(code, descriptionEs, descriptionEn);
    }


    public ServiceNameTable toCatalog(String responseBody) throws JSONException {
        ArrayList<ServiceNameEntry> catalogTable = new ArrayList<>();
        // A body that is not a JSON array makes this constructor throw JSONException.
        JSONArray response = new JSONArray(responseBody);
        int items = response.length();
        for(int i = 0; i < items; i++) {
            ServiceNameEntry item = toCatalogItem(response.optJSONObject(i));
            catalogTable.add(item);
        }
        return new ServiceNameTable(catalogTable);
    }
}
