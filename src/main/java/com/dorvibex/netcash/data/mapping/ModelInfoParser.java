package com.dorvibex.netcash.data.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.mapping.ChildGridNameMapper;

import org.json.JSONObject;

/**
 * Reads the child grid name from a batch's model info answer, through ChildGridNameMapper; the
 * reversal's bulkChildrenUpdate is sent for that grid.
 */
public class ModelInfoParser extends ChildGridNameMapper {

    public ModelInfoParser() {
        super(new JsonParserHelperImp());
    }

    public String parse(JSONObject json) {
        return toChildGridName(json);
    }
}
