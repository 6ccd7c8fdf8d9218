/*
 * Maps the "AppVersion" object of a JSON payload to a TermsLink that holds the Android minimum and
 * maximum version, an active flag and a store link, reading each field through the injected
 * JsonParserHelper.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.legal.TermsLink;

public class AppVersionParser {

    private final JsonParserHelper connector;

    @Inject
    public AppVersionParser(JsonParserHelper connector) {
        this.connector = connector;
    }

    public TermsLink parse(JSONObject hInfo) {
        String vMin = "";
        String vMax = "";
        String link = "";
        boolean isActive = false;

        JSONObject hVersion = hInfo.optJSONObject("AppVersion");

        // When "AppVersion" is absent or not an object, the fields keep their defaults, so the
        // result is a TermsLink of three empty strings and false rather than null.
        if(hVersion != null) {
            vMin = connector.optString(hVersion, "vMin_Android");
            vMax = connector.optString(hVersion, "vMax_Android");
            isActive = connector.optBooleanObject(hVersion, "active_Android");
            link = connector.optString(hVersion, "android_Store_Link");
        }

        return new TermsLink(vMin, vMax, isActive, link);
    }
}
