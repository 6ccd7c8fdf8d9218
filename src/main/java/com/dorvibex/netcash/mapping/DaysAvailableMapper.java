/*
 * Reads the maximum and available day counts from the name/value objects in the "item" array and
 * wraps them in a DaysAvailable. Null input or a missing array still produces an object, with both
 * counts at zero.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.report.DaysAvailable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaysAvailableMapper {

    @Inject
    public DaysAvailableMapper() {
        super();
    }

    public DaysAvailable toDaysAvailable(JSONObject data) throws JSONException {

        int maxDaysAllowed = 0;
        int daysAvailable = 0;

        if(data != null) {
            JSONArray array = data.optJSONArray("item");

            if(array != null) {
                for(int i=0; i < array.length(); i++){
                    JSONObject item = array.getJSONObject(i);
                    String labelName = item.optString("name");

                    // Labels must match exactly, including case; other labels are skipped, and a
                    // repeated label keeps its last value. optInt yields 0 when the value is
                    // absent or not numeric.
                    switch (labelName){
                        case "LBXMAXDAYS":
                            maxDaysAllowed = item.optInt("value");
                            break;
                        case "LBXDAYSAVAIL":
                            daysAvailable = item.optInt("value");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return new DaysAvailable(maxDaysAllowed, daysAvailable);
    }
}
