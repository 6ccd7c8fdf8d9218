/*
 * Produces one string for each object in the "rows" array by asking the injected ReportIdParser
 * for its report id, in array order. Null input or a missing array gives an empty list; non-object
 * elements make getJSONObject throw.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.user.reports.ReportIdParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringListMapper {

    private final ReportIdParser mapper;

    @Inject
    public StringListMapper(ReportIdParser mapper) {
        super();
        this.mapper = mapper;
    }

    public List<String> toStringList(JSONObject data) throws JSONException {
        List<String> response = new ArrayList<>();
        if(data != null) {
            JSONArray array = data.optJSONArray("rows");
            int items = array == null ? 0 : array.length();
            for(int i = 0; i < items; i++) {
                String item = mapper.findReportId(array.getJSONObject(i));
                response.add(item);
            }
        }
        return response;
    }
}
