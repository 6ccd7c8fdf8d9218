/*
 * Reads the queryResponse → QueryData → queryRows layout and turns each row that has a mapDataList
 * into a Metadata record. The company ID and destination currency are pulled out of the field
 * list, and the row's label becomes the record's label. Every field, plus the row's name, is
 * stored as the record's attributes. Rows are kept in response order and are never merged.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.domain.entities.payment.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryResponseParser {

  @Inject public QueryResponseParser() {
  }

  /**
   * Returns an empty list when data is null or the path is missing; a row lacking mapDataList
   * yields no record.
   */
  public List<Metadata> parseRecords(JSONObject data) {
    String label;

    List<Metadata> result = new ArrayList<>();

    if (data != null) {
      JSONObject queryRoot = data.optJSONObject("queryResponse");
      if (queryRoot != null) {
        JSONObject queryData = queryRoot.optJSONObject("QueryData");
        if (queryData != null) {
          JSONArray queryRows = queryData.optJSONArray("queryRows");
          if (queryRows != null) {
            for (int i = 0; i < queryRows.length(); i++) {
              JSONObject queryRow = queryRows.optJSONObject(i);
              JSONArray mapDataList = queryRow.optJSONArray("mapDataList");
              label = queryRow.optString("label");
              // Each row keeps its own fields (a map shared by the rows gave every originator the last row's).
              HashMap<String, String> attributes = new HashMap<>();

              // NAME is stored first, so a mapDataList field whose toField uppercases to NAME
              // replaces the row's name.
              attributes.put("NAME", queryRow.optString("name"));

              if (mapDataList != null) {
                String companyId = "";
                String currencyCode = "";
                for (int j = 0; j < mapDataList.length(); j++) {
                  JSONObject data1 = mapDataList.optJSONObject(j);
                  String key = data1.optString("toField");
                  String value = data1.optString("value");
                  // Keys are stored uppercased and matched in the switch uppercased, so a lowercase
                  // "origcompid" fills both the map and companyId.
                  attributes.put(key.toUpperCase(Locale.ROOT), value);

                  switch (key.toUpperCase(Locale.ROOT)) {
                    case "ORIGCOMPID":
                      companyId = value;
                      break;
                    case "DESTCURRENCYCODE":
                      currencyCode = value;
                      break;
                  }
                }

                // Fields absent from the row leave companyId and currencyCode as "". The label is
                // "" when the row has none, because optString defaults to an empty string.
                Metadata metadata = new Metadata(companyId, label, currencyCode);
                metadata.setAttributes(attributes);
                result.add(metadata);
              }
            }
          }
        }
      }
    }
    return result;
  }
}
