/*
 * Extracts the companies listed in a query response as Company objects, taking each row's "name"
 * and "label" fields.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.report.Company;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryRowsParser {

    @Inject
    public QueryRowsParser() {
    }

    public List<Company> parseQueryRows(JSONObject json) throws JSONException {

        List<Company> companiesList = new ArrayList<>();
        JSONObject queryResponse;
        JSONObject queryData;
        JSONArray queryRowsArray;

        // The rows sit three levels down: queryResponse, then QueryData (capital Q and D), then
        // queryRows. A null input or a missing level gives an empty list.
        if (json != null) {

            if ((queryResponse = json.optJSONObject("queryResponse")) != null) {

                if ((queryData = queryResponse.optJSONObject("QueryData")) != null) {

                    queryRowsArray = queryData.optJSONArray("queryRows");
                    // A missing queryRows array becomes an empty one, so the loop below simply
                    // runs zero times.
                    if (queryRowsArray == null) {
                        queryRowsArray = new JSONArray();
                    }

                    for (int qR = 0; qR < queryRowsArray.length(); qR++) {

                        // A row that is not an object throws JSONException out of the method; an
                        // absent name or label becomes an empty string through optString.
                        JSONObject value = queryRowsArray.getJSONObject(qR);

                        String companyName = value.optString("name");
                        String companyCode = value.optString("label");
                        Company company = new Company(companyName, companyCode);
                        companiesList.add(company);

                    }
                }
            }

        }

        return companiesList;

    }

}
