/*
 * Turns each object in the "rows" array into a Movement through the injected ReportParser and
 * keeps the array order. Null input or a missing "rows" array gives an empty list; an element that
 * is not an object makes getJSONObject throw JSONException.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.user.reports.ReportParser;
import com.dorvibex.netcash.domain.entities.records.Movement;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RowsMapper {

    private final ReportParser mapper;

    @Inject
    public RowsMapper(ReportParser mapper) {
        super();
        this.mapper = mapper;
    }

    public List<Movement> toRows(JSONObject data) throws JSONException {
        List<Movement> response = new ArrayList<>();
        if(data != null) {
            JSONArray array = data.optJSONArray("rows");
            int items = array != null ? array.length() : 0;

            for(int i = 0; i < items; i++) {
                Movement item = mapper.parseReport(array.getJSONObject(i));
                response.add(item);
            }
        }
        return response;
    }
}
