/*
 * Maps an image lookup result to TransferDetails, or to null when the entry does not report
 * success. It reads value and content type from the nested front and back image objects, and the
 * two image strings from the entry itself.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;

public class ImageResultMapper {

    private final JsonParserHelper reader;

    @Inject
    public ImageResultMapper(JsonParserHelper reader){
        this.reader = reader;
    }

    /**
     * Returns null for a missing or false result flag. When the flag is true, the frontImage and
     * backImage objects are required.
     */
    public TransferDetails mapImageResult(JSONObject entry) throws JSONException {
        if (entry.optBoolean("result", false)) {
            String imageId = reader.optString(entry, "imageId");

            // getJSONObject throws JSONException if frontImage is absent or is not an object;
            // backImage below behaves the same way.
            JSONObject frontImage = entry.getJSONObject("frontImage");
            String frontValue = reader.optString(frontImage, "value");
            String frontContentType = reader.optString(frontImage, "contentType");

            JSONObject backImage = entry.getJSONObject("backImage");
            String backValue = reader.optString(backImage, "value");
            String backContentType = reader.optString(backImage, "contentType");

            // These strings sit at the top level of the entry, beside the nested image objects and
            // not inside them.
            String frontString = reader.optString(entry, "frontImageString" );
            String backString = reader.optString(entry, "backImageString" );

            // The arguments are ordered id, then front value, type and string, then the same three
            // for the back.
            return new TransferDetails(imageId, frontValue, frontContentType, frontString, backValue, backContentType, backString);
        } else {
            return null;
        }
    }
}
