/*
 * Maps the rows of a delivery-set inquiry response to PassthroughDeliverySets, one per row, by
 * handing each row object to DeliverySetRowParser.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDeliverySets;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliverySetsParser {

    private final DeliverySetRowParser rowParser;

    @Inject
    public DeliverySetsParser(DeliverySetRowParser rowParserImpl) {
        rowParser = rowParserImpl;
    }

    public List<PassthroughDeliverySets> parseDeliverySets(JSONObject json) throws JSONException {

        List<PassthroughDeliverySets> setsList = new ArrayList<>();
        JSONObject inquiry_response;
        JSONArray row_set;

        // A null input, a missing "inquiryResponse" object or a missing "rows" array all leave the
        // list empty instead of failing.
        if (json!= null) {

            if ((inquiry_response = json.optJSONObject("inquiryResponse")) != null) {

                row_set = inquiry_response.optJSONArray("rows");

                for (int i = 0; row_set != null && i < row_set.length(); i++) {

                    // getJSONObject throws JSONException when a row is not an object, and this
                    // method passes it on to the caller instead of skipping the row.
                    JSONObject value = row_set.getJSONObject(i);
                    setsList.add(rowParser.parse(value));

                }

            }

        }

        return setsList;

    }

}
