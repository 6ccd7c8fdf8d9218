package com.dorvibex.netcash.ui.helpers;

import android.location.Address;
import android.text.TextUtils;

import com.dorvibex.netcash.poi.xml.CoordinateHandler;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;

/**
 * Address utilities, to add tasks to <code>Address</code> instances.
 */
public class AddressUtils {

    /**
     * Returns a string representation of the given <code>Address</code>. The returned string
     * represents the given address in a human-friendly and printable format.
     * <p>
     * The format of the returned string is: street + " " + generalArea.
     *
     * @param address The <code>android.location.Address</code> to get a friendly version of.
     * @return The generated printable representation.
     */
    public static String formatAddress(final Address address) {
        // This method never returns null. A null address, or one with no usable lines, gives "".
        StringBuffer addressString = new StringBuffer();
        if (address != null) {
            // Only the first two address lines are used. A line that is null or empty is skipped.
            final String street = address.getAddressLine(0);
            final String generalArea = address.getAddressLine(1);

            final boolean hasStreet = (street != null && !TextUtils.isEmpty(street));
            final boolean hasGeneralArea = (generalArea != null && !TextUtils.isEmpty(generalArea));

            // A single space is added only when both parts exist. For example, "1 Main St" and
            // "Springfield" give "1 Main St Springfield".
            if (hasStreet) {
                addressString.append(street);
                if (hasGeneralArea) {
                    addressString.append(" ");
                }
            }
            if (hasGeneralArea) {
                addressString.append(generalArea);
            }
        }
        return addressString.toString();
    }

    /**
     * Opens Google Maps to show user directions to the given destination POI, if neither the
     * <code>userCoordinates</code> nor the destination Poi are null.
     *
     * @param browserLauncher  The browser launcher used to open the Maps directions URL.
     * @param userCoordinates  The user's current coordinates, used as the route's start.
     * @param destinationPoi   The Poi used as the route's destination.
     * @param walkingDirection Indicates this is for a walking direction case, else is a driving
     *                         direction case.
     * @return {@code true} if the directions were successfully opened, {@code false} otherwise.
     */
    public static boolean openDirections(final BrowserLauncher browserLauncher, final CoordinateHandler userCoordinates, final Poi destinationPoi, final boolean walkingDirection) {
        boolean success = false;
        // Without both endpoints no URL is built and false is returned.
        if (userCoordinates != null && destinationPoi != null) {
            final StringBuilder uri_maps_direction = new StringBuilder();
            uri_maps_direction.append("https://maps.google.com/maps");
            uri_maps_direction.append("?f=d");
            // dirflg=w requests a walking route and dirflg=d a driving route.
            if (walkingDirection) {
                uri_maps_direction.append("&dirflg=w");
            } else {
                uri_maps_direction.append("&dirflg=d");
            }
            // Each endpoint is written as latitude, an encoded space, then longitude, for example
            // saddr=40.1%20-3.7.
            uri_maps_direction.append("&saddr=");
            uri_maps_direction.append(userCoordinates.getLatitude());
            uri_maps_direction.append("%20");
            uri_maps_direction.append(userCoordinates.getLongitude());
            uri_maps_direction.append("&daddr=");
            uri_maps_direction.append(destinationPoi.getLatitude());
            uri_maps_direction.append("%20");
            uri_maps_direction.append(destinationPoi.getLongitude());

            // The result is whatever openUrl reports. Once both endpoints are present,
            // browserLauncher is dereferenced.
            success = browserLauncher.openUrl(uri_maps_direction.toString());
        }
        return success;
    }

}
