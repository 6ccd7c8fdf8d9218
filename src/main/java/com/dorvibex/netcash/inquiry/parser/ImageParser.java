/*
 * Turns the "images" array of a JSON response into one Party per entry, each built from a list of
 * name/value pairs under "item". parseImages walks the entries in order and keeps the last value
 * seen for each recognised name. A null input or a missing array gives an empty list.
 */
package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.domain.entities.report.Party;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.log.Logger;

/*
Image parser parses images from JSONObject into a list of Party.
 */

public class ImageParser {
    private final Logger logger;

    @Inject
    public ImageParser(Logger logger) {
        this.logger = logger;
    }

    public List<Party> parseImages(JSONObject jsonObject) {
        List<Party> parties = new ArrayList<>();

        try {
            if (jsonObject != null) {
                JSONArray images = jsonObject.optJSONArray("images");

                if (images != null) {
                    for (int i = 0; i < images.length(); ++i) {

                        // getJSONObject throws when an entry is not an object, which ends the
                        // whole loop through the catch below. A missing "item" array still yields
                        // a Party with all four fields empty.
                        JSONArray item = images.getJSONObject(i).optJSONArray("item");

                        // Names absent from the pairs leave their field as an empty string,
                        // unrecognised names are ignored, and a repeated name overwrites the
                        // earlier value.
                        String imageId = "";
                        String imageLabel = "";
                        String imageType = "";
                        String imageIndex = "";

                        if (item != null) {
                            for (int j = 0; j < item.length(); ++j) {
                                JSONObject nameValueObj = item.optJSONObject(j);

                                String name = nameValueObj.optString("name");
                                String value = nameValueObj.optString("value");

                                switch (name) {
                                    case "IMAGE":
                                        imageId = value;
                                        break;

                                    case "IMAGETYPE":
                                        imageType = value;
                                        break;

                                    case "IMAGELABEL":
                                        imageLabel = value;
                                        break;

                                    case "IMAGE_ID":
                                        imageIndex = value;
                                        break;
                                }
                            }
                        }

                        // Argument order differs from the order of the locals: "IMAGE_ID" goes
                        // first and "IMAGE" last, e.g. pairs IMAGE=a, IMAGE_ID=3 give Party("3",
                        // "", "", "a").
                        Party party = new Party(imageIndex, imageLabel, imageType, imageId);
                        parties.add(party);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed data yields the images parsed so far.
        }

        return parties;
    }
}
