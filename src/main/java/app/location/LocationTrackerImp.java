/*
 * Keeps the latest GPS and network fixes in a map keyed by provider name. start() reads the last
 * known fix for each provider and, for each one that is enabled and has a fix, registers a
 * listener for continuous updates. Listener callbacks then overwrite the entry for their provider.
 * When a provider is enabled again its entry is reread, which may register its listener once more,
 * and stop() unregisters both listeners.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.core.log.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LocationTrackerImp implements LocationTracker {
    private final Context context;

    private final Logger logger;

    /**
     * Replaced wholesale by start(); otherwise single entries are overwritten by the listeners.
     */
    private HashMap<String, GeographicCoordinates> locations;

    /**
     * onLocationChanged stores under the fixed network provider key, while onProviderEnabled
     * rereads whichever provider the callback names.
     */
    private final LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateLocation(LocationManager.NETWORK_PROVIDER, location);
        }

        @Override
        public void onProviderEnabled(String provider) {
            refreshProvider(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // nothing to do
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // nothing to do
        }
    };

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateLocation(LocationManager.GPS_PROVIDER, location);
        }

        @Override
        public void onProviderEnabled(String provider) {
            refreshProvider(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // nothing to do
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // nothing to do
        }
    };

    @Inject
    public LocationTrackerImp(Context context,
                              Logger logger) {
        this.context = context;
        this.logger = logger;
        locations = new HashMap<>();
    }

    /**
     * With MissingPermission suppressed, location permission must be granted before start() or a
     * provider callback reaches here, since the platform calls throw SecurityException otherwise.
     */
    @SuppressLint("MissingPermission")
    private GeographicCoordinates readLocation(final LocationManager locationManager, String provider) {
        // A disabled provider or one with no cached fix returns 0,0 and registers no listener for
        // it.
        if (!locationManager.isProviderEnabled(provider) || (locationManager.getLastKnownLocation(provider) == null)) {
            return new GeographicCoordinates();
        }

        LocationListener listener = provider.equals(LocationManager.GPS_PROVIDER) ? gpsListener : networkListener;
        // Zero minimum time and distance request every update the provider delivers;
        // re-registering the same listener replaces its earlier request.
        locationManager.requestLocationUpdates(provider, 0, 0, listener);
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        return new GeographicCoordinates(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), lastKnownLocation.getTime());
    }

    private GeographicCoordinates getLocationFor(String provider) {
        // getSystemService may return null, in which case a 0,0 placeholder is returned.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            return readLocation(locationManager, provider);
        }
        return new GeographicCoordinates();
    }

    private HashMap<String, GeographicCoordinates> loadAllLocations() {
        HashMap<String, GeographicCoordinates> result = new HashMap<>();

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // Only these two providers are read; the map never holds other keys from start().
            List<String> providers = Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
            for (String provider : providers) {
                result.put(provider, readLocation(locationManager, provider));
            }
        }

        return result;
    }

    /**
     * Called from a listener when a provider is enabled; rereads that provider and stores the
     * result, even if it is the 0,0 placeholder.
     */
    private void refreshProvider(String provider) {
        GeographicCoordinates location = getLocationFor(provider);
        locations.put(provider, location);
    }

    private void updateLocation(String provider, Location location) {
        GeographicCoordinates coordinates = new GeographicCoordinates(location.getLatitude(), location.getLongitude(), location.getTime());
        locations.put(provider, coordinates);
    }

    @Override
    public void start() {
        // Replaces the whole map, dropping earlier entries; calling start() again also re-requests
        // updates for each enabled provider.
        locations = loadAllLocations();
    }

    @Override
    public void stop() {
        // The map is left in place, so the last fixes remain readable after updates stop.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            logger.logMessage("LocationHelperImp", "LocationHelper: Removing updates");
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
        }
    }
}
