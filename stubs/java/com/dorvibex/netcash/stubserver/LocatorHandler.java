package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: the branch and ATM locator (ServiceEndpoints getAtms,
 * getBranches, getBranchDetails). It is public, so no session is asked for. The nearby searches
 * take a JSON body {latitude, longitude, radius (meters), paginationKey} and answer the locations
 * of that type within the radius, nearest first, with their distance in meters; the detail answers
 * a branch's lobby and drive-through hours.
 */
public class LocatorHandler extends AreaHandler {

    static final String GEOLOCATION = "/SUSLOAUTH/SecurityAPI/api/v1/geolocation";
    /** The network the app keeps ATMs of; branches carry none. */
    static final String ATM_NETWORK = "ATM_US_BBVA";
    static final double EARTH_RADIUS_MILES = 3958.8;
    static final double METERS_PER_MILE = 1609.344;

    public LocatorHandler(BankState bank) {
        super(bank);
        on(GEOLOCATION + "/getATMs", request -> nearby(request, "ATM", "getATMsList"));
        on(GEOLOCATION + "/getBranches", request -> nearby(request, "BRANCH", "getBranchesList"));
        on(GEOLOCATION + "/getBranchById", this::branchDetail);
    }

    private MockResponse nearby(StubRequest request, String type, String listName) {
        JsonObject body = jsonBody(request);
        double latitude = number(body, "latitude");
        double longitude = number(body, "longitude");
        double radiusMiles = number(body, "radius") / METERS_PER_MILE;
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return Replies.json(Replies.result("result", "1", "Latitude and longitude are required"));
        }
        List<BankState.Location> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (BankState.Location location : bank.locations) {
            if (!type.equals(location.type)) continue;
            double distance = miles(latitude, longitude, location.latitude, location.longitude);
            if (!Double.isNaN(radiusMiles) && distance > radiusMiles) continue;
            int at = 0;
            while (at < distances.size() && distances.get(at) <= distance) at++;
            found.add(at, location);
            distances.add(at, distance);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            list.add(toJson(found.get(i), distances.get(i) * METERS_PER_MILE));
        }
        JsonObject reply = new JsonObject();
        reply.add(listName, list);
        return Replies.json(reply);
    }

    private MockResponse branchDetail(StubRequest request) {
        String id = text(jsonBody(request), "branchId");
        for (BankState.Location location : bank.locations) {
            if ("BRANCH".equals(location.type) && location.id.equals(id)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("id", location.id);
                reply.add("openingHours", hours(location.openingHours));
                reply.add("openingHoursDT", hours(location.openingHoursDT));
                return Replies.json(reply);
            }
        }
        return Replies.notFound(request.path + " " + id);
    }

    private static JsonObject toJson(BankState.Location location, double meters) {
        JsonObject item = new JsonObject();
        item.addProperty("id", location.id);
        item.addProperty("distance", Math.round(meters));
        if ("ATM".equals(location.type)) item.addProperty("network", ATM_NETWORK);
        item.addProperty("latitude", location.latitude);
        item.addProperty("longitude", location.longitude);
        JsonObject country = new JsonObject();
        country.addProperty("name", "US");
        item.add("country", country);
        item.addProperty("description", location.name);
        item.addProperty("addressName", location.address);
        item.addProperty("city", location.city);
        item.addProperty("state", location.state);
        item.addProperty("zipCode", location.zip);
        if (location.phone != null && !location.phone.isEmpty()) item.addProperty("telephone", location.phone);
        return item;
    }

    private static JsonArray hours(List<Map<String, String>> days) {
        JsonArray list = new JsonArray();
        if (days == null) return list;
        for (Map<String, String> day : days) {
            JsonObject entry = new JsonObject();
            entry.addProperty("dayOfWeek", day.get("dayOfWeek"));
            entry.addProperty("from", day.get("from"));
            entry.addProperty("to", day.get("to"));
            list.add(entry);
        }
        return list;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static JsonObject jsonBody(StubRequest request) {
        try {
            JsonElement e = JsonParser.parseString(request.body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A number the app sends as text (or as a number); NaN when missing or not a number. */
    private static double number(JsonObject body, String name) {
        String value = text(body, name);
        if (value == null || value.trim().isEmpty()) return Double.NaN;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
