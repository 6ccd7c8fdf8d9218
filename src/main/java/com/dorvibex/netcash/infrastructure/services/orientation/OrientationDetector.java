/*
 * Turns raw sensor angles into landscape and portrait transition callbacks. onOrientationChanged
 * sorts each angle into a landscape band or a portrait band, picking the bands from the display's
 * natural orientation via getDisplayOrientation. It calls the matching OrientationCallback method
 * only when the band differs from the last band seen. The isLandscape and disabled fields carry
 * that state from one sensor event to the next.
 */
package com.dorvibex.netcash.infrastructure.services.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.dorvibex.netcash.ui.helpers.Logger;

public class OrientationDetector extends OrientationEventListener {

    private boolean disabled = false;
    private OrientationCallback callback;
    private Context context;
    /**
     * Null until the first in-band angle arrives. After that it is false following a
     * landscape-band reading and true following a portrait-band reading, and the callback
     * conditions in onOrientationChanged test exactly that.
     */
    private Boolean isLandscape;

    /**
     * @param context The context
     */
    public OrientationDetector(Context context, OrientationCallback cb) {
        // SENSOR_DELAY_UI sets how often angles are delivered; no events arrive until enable() is
        // called on this listener.
        super(context, SensorManager.SENSOR_DELAY_UI);
        this.context = context;
        callback = cb;
    }

    // The angle ranges swap depending on the natural orientation of the display
    private boolean isLandscapeAngle(int angle) {
        // On a naturally portrait display, landscape means about 90±15 or 270±15 degrees. A
        // naturally landscape display, or a missing context (where getDisplayOrientation returns
        // 0), uses the bands around 0/360 instead.
        if (getDisplayOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return angle >= 75 && angle <= 105
                    || angle >= 255 && angle <= 285;
        } else {
            return angle >= 345 && angle <= 360
                    || angle >= 0 && angle <= 15;
        }
    }

    /**
     * Mirror of isLandscapeAngle with the bands swapped. An angle in neither band, such as 45 or
     * 200, matches neither method and leaves the state alone, which gives a dead zone between
     * switches.
     */
    private boolean isPortraitAngle(int angle) {
        if (getDisplayOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return angle >= 345 && angle <= 360
                    || angle >= 0 && angle <= 15;
        } else {
            return angle >= 75 && angle <= 105
                    || angle >= 255 && angle <= 285;
        }
    }

    /**
     * Returns the natural orientation of the display, or 0 when there is no context.
     */
    public int getDisplayOrientation() {
        int orientation = 0;

        if (context != null) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final Configuration config = context.getResources().getConfiguration();
            final int rotation = windowManager.getDefaultDisplay().getRotation();

            // The natural orientation is inferred by comparing the rotation with the current
            // configuration. ROTATION_0 with a landscape configuration means a naturally landscape
            // device. ROTATION_90 with a landscape configuration means a naturally portrait device
            // turned sideways, so the result stays PORTRAIT.
            if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
                    config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    ||
                    ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
                            config.orientation == Configuration.ORIENTATION_PORTRAIT)) {

                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    @Override
    public void disable() {
        // The flag is set before the listener stops so that, after a later enable(), the first
        // in-band reading only records the state and fires no callback.
        disabled = true;
        super.disable();
    }

    @Override
    public void onOrientationChanged(int angle) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported for example when the device
        // lies flat; returning keeps the last recorded state.
        if (-1 == angle)
            return;

        // Example on a naturally portrait phone: readings 0, 90, 95, 0 give the following. The
        // first 0 fires onLandscapeToPortrait because the state is null. 90 fires
        // onPortraitToLandscape because the state is true. 95 fires nothing because the state is
        // already false. The last 0 fires onLandscapeToPortrait again.
        if (isLandscapeAngle(angle)) {
            if (!disabled && (isLandscape == null || isLandscape)) {
                if (callback != null) {
                    callback.onPortraitToLandscape();
                }
                Logger.info("OrientationDetector", "PORT TO LAND DETECTED");
            }
            disabled = false;
            isLandscape = false;
        } else if (isPortraitAngle(angle)) {
            if (!disabled && (isLandscape == null || !isLandscape)) {
                if (callback != null) {
                    callback.onLandscapeToPortrait();
                }
                Logger.info("OrientationDetector", "LAND TO PORT DETECTED");
            }
            disabled = false;
            isLandscape = true;
        }
    }

    public interface OrientationCallback {
        void onLandscapeToPortrait();

        void onPortraitToLandscape();
    }
}
