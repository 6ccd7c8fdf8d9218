package app.distance;

import javax.inject.Inject;

import app.core.log.Logger;

public class DistanceFormatterImp implements DistanceFormatter {
    private final Logger loggerField;

    @Inject
    public DistanceFormatterImp(Logger logger) {
        loggerField = logger;
    }

    /**
     * Formats a distance given in meters as whole feet below 550 ft, otherwise as miles with one truncated decimal.
     * Returns an empty string if the input is not a number.
     */
    @Override
    public String formatDistance(final String distance) {
        String formatted;

        try {
            // Input is read as meters.
            final float metersFloat = Float.parseFloat(distance);
            final float milesFloat = metersFloat / 1609.344f;
            final float feetFloat = metersFloat *  3.28084f;
            // The 550 ft cutoff is about 167.6 m or 0.104 mi, so the smallest mile output is "0.1
            // mi".
            if (feetFloat < 550.0f) {
                final int feetInteger = (int) feetFloat;
                formatted = feetInteger + " ft";
            } else {
                final int milesInteger = (int) milesFloat;
                // Tenths are truncated, not rounded: 3170 m is 1.9698 mi, which gives "1.9 mi".
                final int tenthsOfMilesInteger = (int) ((milesFloat - milesInteger) * 10);
                formatted = milesInteger + "." + tenthsOfMilesInteger + " mi";
            }
        } catch (final NumberFormatException e) {
            loggerField.logError("distanceConverterImp", e);
            formatted = "";
        }

        return formatted;
    }
}
