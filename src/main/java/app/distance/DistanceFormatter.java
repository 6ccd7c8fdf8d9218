/*
 * Declares conversion of a distance string into display text.
 */
package app.distance;

public interface DistanceFormatter {
    String formatDistance(String distance);
}
