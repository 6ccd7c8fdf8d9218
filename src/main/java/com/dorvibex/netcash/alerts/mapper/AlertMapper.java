/*
 * Maps one alert JSON object into a Transaction. String fields are read through JsonParserHelper,
 * the timestamp is parsed with a fixed pattern, and the "isUnread" text becomes a boolean.
 * AlertListMapper calls map once for each entry of its array.
 */
package com.dorvibex.netcash.alerts.mapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.activity.Transaction;

/**
 * Alert Mapper.
 */
public class AlertMapper {

    private final JsonParserHelper jsonReader;

    @Inject
    public AlertMapper(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    public Transaction map(JSONObject jsonObject) {

        String content = jsonReader.optString(jsonObject, "alertDescription");

        String alertId = jsonReader.optString(jsonObject, "alertId");

        // A new SimpleDateFormat is made on each call, because the class keeps parse state and is
        // not thread-safe. Locale.US keeps parsing independent of the device locale. The pattern
        // expects three digits of milliseconds after the seconds.
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        Date timestamp = jsonReader.optDateWithFormat(jsonObject, format, "alertTimestamp");

        String codCustomer = jsonReader.optString(jsonObject, "codCustomer");
        String deliveryMethod = jsonReader.optString(jsonObject, "deliveryMethod");
        String isUnread = jsonReader.optString(jsonObject, "isUnread");
        String service = jsonReader.optString(jsonObject, "service");
        String serviceDescription = jsonReader.optString(jsonObject, "serviceDescription");

        // Only "Y" or "y" marks the alert unread; "N", "yes" or any other text gives false.
        boolean unread = isUnread.equalsIgnoreCase("Y");

        return new Transaction(alertId, content, timestamp, codCustomer, deliveryMethod, unread, service,
                serviceDescription);

    }
}
