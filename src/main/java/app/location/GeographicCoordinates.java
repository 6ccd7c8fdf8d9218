/*
 * Immutable latitude/longitude pair; the no-argument constructor gives 0,0, which
 * LocationTrackerImp returns whenever no fix is available.
 */
package app.location;

public class GeographicCoordinates {
    private final double longitude;

    private final double latitude;

    public GeographicCoordinates() {
        this.longitude = 0d;
        this.latitude = 0d;
    }

    @Override
    public String toString() {
        return "GeographicCoordinates{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }

    /**
     * Arguments come latitude first, then longitude, the reverse of the field order.
     */
    public GeographicCoordinates(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
