package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.domain.entities.report.IndexedName;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads item types from "inquiryResponse.rows" into IndexedName entries.
 */
public class ItemTypeParser {

    @Inject
    public ItemTypeParser() {
    }

    /**
     * A null argument gives an empty list. Nothing is caught here, so parse errors reach the
     * caller.
     */
    public List<IndexedName> parseItemTypes(JSONObject jsonObject) {
        List<IndexedName> filterList = new ArrayList<>();
        if (jsonObject != null) {
            JSONObject inquiryResponse = jsonObject.optJSONObject("inquiryResponse");
            JSONArray rows = inquiryResponse.optJSONArray("rows");

            if (rows != null) {
                for (int i = 0; i < rows.length(); ++i) {
                    JSONObject rowsObj = rows.optJSONObject(i);
                    JSONArray columns = rowsObj.optJSONArray("columns");

                    // A row without ITEM_TYPE_ID keeps id -1, so several entries can share that
                    // id.
                    int id = -1;
                    String name = "";
                    boolean hidden = false;

                    if (columns != null) {
                        for (int j = 0; j < columns.length(); ++j) {
                            JSONObject columnObj = columns.optJSONObject(j);

                            String fieldName = columnObj.optString("fieldName");
                            String fieldValue = columnObj.optString("fieldValue");

                            switch (fieldName) {
                                case "ITEM_TYPE_ID":
                                    id = Integer.parseInt(fieldValue);
                                    break;

                                case "DISPLAY_NAME":
                                    name = fieldValue;
                                    break;

                                case "HIDDEN":
                                    // Only the exact value "Y" hides a row; "y" or any other value
                                    // keeps it.
                                    hidden = fieldValue.equals("Y");
                                    break;
                            }
                        }
                    }

                    // Hidden rows are dropped, so list positions need not match row positions.
                    if (!hidden) {
                        filterList.add(new IndexedName(id, name));
                    }
                }

            }
        }

        return filterList;
    }
}
