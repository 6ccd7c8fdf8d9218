/*
 * Extracts an image id and up to two image values from a JSON object into a LabelPair. The first
 * entry of the "images" array supplies the front value and the second entry the back, each taken
 * from the "value" of an item whose "name" is IMAGE in any letter case.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.accounts.LabelPair;

public class ImageParser {

    @Inject
    public ImageParser() {

    }

    public LabelPair parse(final JSONObject json) throws JSONException {

        String uuid = json.optString("imageId");


        // Both stay null when the matching entry or IMAGE item is absent, and entries beyond the
        // second are never read.
        String frontImg = null;
        String backImg = null;

        JSONArray imgDetail = json.optJSONArray("images");

        if (imgDetail != null) {
            if (imgDetail.length() > 0) {

                JSONArray image_one = imgDetail.optJSONObject(0).optJSONArray("item");

                if (image_one != null) {

                    JSONObject item;

                    for (int j = 0; j < image_one.length(); j++) {
                        item = image_one.getJSONObject(j);


                        // When several items match, the loop keeps going, so the last matching
                        // item's value wins.
                        if (item.optString("name").equalsIgnoreCase("IMAGE")) {
                            frontImg = image_one.getJSONObject(j).optString("value");

                        }

                    }

                }
            }

            if (imgDetail.length() > 1) {

                JSONArray image_two = imgDetail.optJSONObject(1).optJSONArray("item");

                if (image_two != null) {

                    JSONObject item;

                    for (int j = 0; j < image_two.length(); j++) {
                        item = image_two.getJSONObject(j);

                        if (item.optString("name").equalsIgnoreCase("IMAGE"))
                            backImg = image_two.getJSONObject(j).optString("value");

                    }
                }
            }
        }


        // uuid is the empty string when "imageId" is missing, since optString returns that
        // default.
        return new LabelPair(uuid, frontImg, backImg);
    }

}
