/*
 * Reads the unread alert count from getUnreadAlertsResponse.unreadAlerts. It returns -1 when the
 * argument is null or the response object is missing, and the helper is given -1 as the fallback
 * for a missing count.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class UnreadAlertsParser
{
    // Data
    private JsonParserHelper reader;

    // Constructors
    @Inject
    public UnreadAlertsParser(JsonParserHelper reader) {
        this.reader = reader;
    }

    // ----------------------------------------
    // ---------  UnreadAlerts
    // ----------------------------------------
    public Integer parseUnreadAlerts(JSONObject jsonUnreadAlerts)
    {
        JSONObject getUnreadAlertsResponse;
        Integer unreadAlerts;

        // Init unread alerts
        unreadAlerts = -1 ;

        if (jsonUnreadAlerts != null)
        {
            getUnreadAlertsResponse = jsonUnreadAlerts.optJSONObject("getUnreadAlertsResponse");
            if (getUnreadAlertsResponse != null)
            {
                // Passing -1 as the helper's fallback lets callers treat an absent count the same
                // way as an absent response.
                unreadAlerts = reader.optInt(getUnreadAlertsResponse, "unreadAlerts", -1);
            }
        }

        return unreadAlerts;
    }
}
