package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Reads the "fileContent" field of a response; the JSON lookup itself is delegated to the injected
 * JsonParserHelper.
 */
public class FileContentParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public FileContentParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    /**
     * Reads the file content found in a specific JSON object.
     * @param json with the data to be consumed.
     * @return the file content read on the passed JSON object.
     * */

    public String readFileContent(JSONObject json) {

        return jsonReader.optString(json, "fileContent");

    }

}
