/*
 * Persists per-screen visit counts as a JSON array in SecurePreferences, under a key tied to the
 * logged-in session. loadCounters parses the stored array back into DestinationRank objects, and
 * saveCounters writes them out in the same Destination and Count shape. getDestinations builds a
 * sorted list of destinations from those counts and caches it until clearCache is called.
 */
package com.dorvibex.netcash.domain.entities.usage.counter;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.menu.DestinationRank;

import app.preferences.SecurePreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ScreenCounterRepository {

    private SecurePreferences preferences;

    public ScreenCounterRepository(SecurePreferences preferences, SessionManager session) {
        this.preferences = preferences;
        this.session = session;
        this.cachedDestinations = null;
    }
    private SessionManager session;
    private List<Destination> cachedDestinations;

    // Counters are stored per logged-in reference and user.
    private String keyFor(String key) {
        // The key is plain concatenation: with reference "R1" and user "u1" it is
        // "ScreenCounterR1u1". Because of this, switching users changes which stored array is read
        // and written.
        return key + session.getLastLoggedReference() + session.getLastLoggedUserName();
    }

    public List<DestinationRank> loadCounters() {
        List<DestinationRank> ranks = new ArrayList<>();
        String counters = preferences.getString(keyFor("ScreenCounter"), "");
        // A missing key returns "", which yields an empty list without any parsing.
        if (!counters.isEmpty()) {
            try {
                JSONArray json = new JSONArray(counters);
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObject = json.getJSONObject(i);
                    String destinationName = jsonObject.getString("Destination");
                    Destination destination;
                    try {
                        // Destination.valueOf throws IllegalArgumentException for a name no longer
                        // in the enum, and the inner catch drops only that entry.
                        destination = Destination.valueOf(destinationName);
                        int count = jsonObject.getInt("Count");
                        if (destination != Destination.Unknown)
                            ranks.add(new DestinationRank(destination, count));
                    } catch (IllegalArgumentException e) {
                        // Entries with unknown destination names are skipped.
                    }
                }
            } catch (Throwable ex) {
                // Unreadable stored data yields the counters read so far.
            }
        }
        return ranks;
    }

    public List<Destination> getDestinations() {
        if(cachedDestinations == null)
            cachedDestinations = new ArrayList<>();
        // An empty cache is rebuilt on every call, so if no counters are stored, preferences are
        // read again each time.
        if(cachedDestinations.size() == 0){
            List<DestinationRank> destinationRanks = loadCounters();
            // The order comes from DestinationRank's own compareTo, and the destinations are then
            // copied out in that order.
            Collections.sort(destinationRanks);
            for(DestinationRank rank : destinationRanks){
                cachedDestinations.add(rank.getDestination());
            }
        }
        return cachedDestinations;
    }

    public void clearCache(){
        // Setting this to null forces the next getDestinations call to reload from preferences,
        // for example after counters are saved or the session's key changes.
        cachedDestinations = null;
    }

    public void saveCounters(List<DestinationRank> counters) {
        // An empty list returns early, so saving one never erases the counters already stored.
        if (counters.size() <= 0)
            return;
        JSONArray json = new JSONArray();
        for (DestinationRank item : counters) {
            JSONObject jsonItem;
            jsonItem = new JSONObject();
            try {
                // The stored text must match what Destination.valueOf accepts, or loadCounters
                // will skip the entry.
                jsonItem.put("Destination", String.valueOf(item.getDestination()));
                jsonItem.put("Count", item.getCount());
                json.put(jsonItem);
            } catch (JSONException ignored) {
            }
        }
        String toSave = json.toString();
        preferences.putString(keyFor("ScreenCounter"), toSave);
    }
}
