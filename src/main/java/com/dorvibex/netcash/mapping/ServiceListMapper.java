/*
 * Parses a response body that holds a JSON array into a TranslationTable. Each element's code,
 * sub-service and Spanish and English descriptions go into one TranslationEntry, in array order.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.users.TranslationEntry;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class ServiceListMapper {

    private final JsonParserHelper api;

    @Inject
    public ServiceListMapper(JsonParserHelper api) {
        super();
        this.api = api;
    }

    private TranslationEntry toServiceItem(JSONObject data) {
        // These keys contain spaces and parentheses and must match exactly; a missing key becomes
        // an empty string. The constructor takes the Spanish description before the English one.
        String descriptionEn = data.optString("Description (EN)");
        String descriptionEs = data.optString("Description (ES)");
        String code = data.optString("Code");
        String subService = data.optString("Sub-service");

        return new TranslationEntry(code, subService, descriptionEs, descriptionEn);
    }

    public TranslationTable toServiceList(String responseBody) throws JSONException {

        ArrayList<TranslationEntry> request = new ArrayList<>();
        // A body that is not a JSON array makes this constructor throw JSONException.
        JSONArray response = new JSONArray(responseBody);
        int items = response.length();
        for(int i = 0; i < items; i++) {
            TranslationEntry item = toServiceItem(response.optJSONObject(i));
            request.add(item) ;
        }
        return new TranslationTable(request);
    }
}
