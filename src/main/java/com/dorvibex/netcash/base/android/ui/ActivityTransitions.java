/*
 * Applies custom window animations to an activity: slideUp brings the next screen up from the
 * bottom over a held screen, and slideDown slides the current screen away downward.
 */
package com.dorvibex.netcash.base.android.ui;

import android.app.Activity;

import com.dorvibex.netcash.R;

/** Utils for transitions. */
public class ActivityTransitions {

    public static void slideUp(Activity activity) {
        activity.overridePendingTransition (R.anim.slide_from_bottom_to_top, R.anim.slide_hold);
    }

    public static void slideDown(Activity activity) {
        // Zero means no enter animation, so only the downward exit slide plays.
        activity.overridePendingTransition (0, R.anim.slide_from_top_to_bottom);
    }
}
