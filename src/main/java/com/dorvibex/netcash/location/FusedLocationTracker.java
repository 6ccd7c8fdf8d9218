/*
 * Tracks the device position through the fused location client and hands what it gets to the
 * scheduler. configure sets the interval and the accuracy mode. run posts the last known location
 * and starts periodic updates with a fresh callback, and pause removes that callback. The current
 * request and callback are kept in fields, so a later run can stop the old updates and, in high
 * accuracy mode, reuse the earlier request. configure must supply a non-null interval before run,
 * because run unboxes it into setInterval.
 */
package com.dorvibex.netcash.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.core.log.Logger;

import javax.inject.Inject;

/**
 * A task that tracks the fused location.
 * <p>
 * Location updates and availability changes are posted as events on the scheduler.
 */
public class FusedLocationTracker implements LocationTracker {
    /**
     * Lets the anonymous callback name the tracker as the event source, since this inside the
     * callback refers to the callback itself.
     */
    private final Task sender = this;
    private final RequestScheduler eventBus;
    private final FusedLocationProviderClient locationClient;

    private Logger logger;

    private Long interval;
    private Boolean highAccuracy = false;

    /**
     * Both fields stay null until startUpdates runs; stopUpdates resets them, while pause leaves
     * them set.
     */
    private LocationCallback callback=null;
    private LocationRequest request=null;

    @Inject
    public FusedLocationTracker(RequestScheduler eventBus, FusedLocationProviderClient locationClient, Logger logger) {
        this.eventBus = eventBus;
        this.locationClient = locationClient;
        this.logger = logger;
    }

    private void startUpdates(LocationRequest request, LocationCallback callback) {
        try {
            // The fields are stored before the request so stopUpdates can remove this callback
            // later; they stay set even if the request throws SecurityException.
            this.request = request;
            this.callback = callback;
            locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
        } catch (SecurityException exception) {
            logger.logMessage("MotionLocationInteractor", "Location request failed" + exception);
        }
    }

    private void stopUpdates() {
        if (callback != null) {
            locationClient.removeLocationUpdates(callback);
            callback = null;
            request = null;
        }
    }

    private void publishLocation(Location location) {
        // getLastLocation can yield no location, and a null is dropped instead of posted.
        if (location != null) {
            eventBus.cancel(new LocationEvent(this, location));
        }
    }

    /**
     * This method is used to set the properties of the location request.
     */
    public LocationTracker configure(Long interval, boolean highAccuracy) {
        this.interval=interval;
        this.highAccuracy=highAccuracy;
        return this;
    }

    @Override
    public void pause() {
        // Only updates are removed; callback and request stay in their fields, so the next high
        // accuracy run still finds the earlier request and restarts it.
        if (callback!=null){
            logger.logMessage("MotionLocationInteractor", "Pausing location updates");
            locationClient.removeLocationUpdates(callback);
        }
    }

    /**
     * Publishes the last known location and (re)starts location updates.
     * In high accuracy mode, only an earlier request is restarted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void run() {

        // Read before stopUpdates clears the field, so the earlier request survives for reuse
        // below.
        LocationRequest request=this.request;

        // In high accuracy mode with no earlier request, nothing happens: no last location is
        // posted and no updates start.
        if (!highAccuracy || request!=null){
            stopUpdates();

            locationClient.getLastLocation().addOnSuccessListener(location -> publishLocation(location));

            // Balanced mode always builds a new request; high accuracy mode gets here only with an
            // earlier request, which is reused and changed in place.
            if (!highAccuracy || request==null){
                request=LocationRequest.create();
            }

            request.setPriority(highAccuracy ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            request.setInterval(interval);

            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    logger.logMessage("MonitorLocationInteractor", "Location availability " + locationAvailability);
                    if (!locationAvailability.isLocationAvailable()) {
                        eventBus.cancel(new LocationStatusEvent(sender, "Location unavailable"));
                    }
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {

                    // From each batch, the location with the smallest accuracy radius wins and
                    // ties keep the earlier one. With accuracies 12, 5 and 5, the second location
                    // is posted. A null or empty result posts nothing.
                    Location bestLocation = null;
                    Float bestAccuracy = null;

                    if (locationResult != null) {
                        for (Location location : locationResult.getLocations()) {
                            Float accuracy =location.getAccuracy();

                            if (bestLocation == null) {
                                bestLocation = location;
                                bestAccuracy = accuracy;
                            } else {
                                if ( accuracy<bestAccuracy){
                                    bestLocation = location;
                                    bestAccuracy = accuracy;
                                }
                            }
                        }
                    }

                    if (bestLocation != null) {
                        eventBus.cancel(new LocationEvent(sender, bestLocation));
                    }
                }
            };

            logger.logMessage("MonitorLocationInteractor", "Starting location updates");
            startUpdates(request,callback);
        }
    }

    /**
     * The Id is an identifier for the task.
     */
    @Override
    public int getId() {
        return 32441;
    }
}
