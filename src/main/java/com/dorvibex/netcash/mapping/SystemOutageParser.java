/*
 * Reads the system outage notice from a response into an OperationResult holding an active flag
 * and the English and Spanish texts.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.user.OperationResult;

import javax.inject.Inject;

import org.json.JSONObject;

public class SystemOutageParser {

    private static final String ACTIVE = "active";
    private static final String TEXT = "text";
    private static final String ENGLISH = "english";
    private static final String SPANISH = "spanish";
    private static final String ACTIVE_VALUE = "N";

    @Inject
    public SystemOutageParser() {
    }

    /**
     * json must not be null; a missing "systemOutage" object is replaced by an empty one, so every
     * read below falls back to its default: no outage and empty messages.
     */
    public OperationResult parseSystemOutage(JSONObject json) {

        boolean hasOutage;
        JSONObject option;
        JSONObject systemOutage = json.optJSONObject("systemOutage");
        if (systemOutage == null)
            systemOutage = new JSONObject();

        // Only an exact "Y" marks an outage; an absent key defaults to "N", and a value such as
        // "y" also gives false.
        hasOutage = systemOutage.optString(ACTIVE, ACTIVE_VALUE).equals("Y");

        String enMessage = "";

        if ((option = systemOutage.optJSONObject(ENGLISH)) != null)
            enMessage = option.optString(TEXT, "");

        String spMessage = "";

        if ((option = systemOutage.optJSONObject(SPANISH)) != null)
            spMessage = option.optString(TEXT, "");

        return new OperationResult(hasOutage, enMessage, spMessage);

    }

}
