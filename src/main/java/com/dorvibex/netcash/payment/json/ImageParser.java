package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.domain.entities.report.Note;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the {@link Note} entries contained in a {@link JSONObject}.
 */
public class ImageParser {

    @Inject
    public ImageParser() {
    }

    /**
     * Parses the {@link Note} objects at the "images" entry of a {@link JSONObject} into a {@link List},
     * or empty one if none.
     *
     * @param src the {@link JSONObject} that contains the images JSONArray.
     */
    public List<Note> parseImages(JSONObject src) {
        List<Note> result = new ArrayList<Note>();
        // org.json returns null here when "images" is absent or not an array.
        JSONArray images = src.optJSONArray("images");

        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                JSONObject item = images.optJSONObject(i);
                String name = item.optString("name");
                String data = item.optString("data");

                // optString gives "" for missing keys, so an entry lacking either name or data is
                // dropped; kept entries stay in array order.
                if (!name.isEmpty() && !data.isEmpty()) {
                    result.add(new Note(name, data));
                }
            }
        }
        return result;
    }
}
