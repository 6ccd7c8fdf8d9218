/*
 * Resource helpers that accept null: a drawable lookup chosen by platform level, and a dp-to-pixel
 * conversion that returns 0 when no resources or display metrics are available.
 */
package com.dorvibex.netcash.base.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Utils to help with resources. */
public class ResourceUtils {

    /** Returns API >= 21 safe drawable. */
    public static Drawable getDrawable(Resources resources, int id) {
        Drawable drawable = null;
        if (resources != null) {
            // From Lollipop on, the two-argument getDrawable is used with a null theme; older
            // releases use the one-argument form. Null resources give a null drawable.
            drawable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? resources.getDrawable(id, null) : resources.getDrawable(id);
        }
        return drawable;
    }

    public static int contextDpToPx(Context context, int dp) {
        return resourcesDpToPx((context != null) ? context.getResources() : null, dp);
    }

    public static int resourcesDpToPx(Resources resources, int dp) {
        int px = 0;
        DisplayMetrics metrics = (resources != null) ? resources.getDisplayMetrics() : null;
        if (metrics != null) {
            // applyDimension scales by the display density and the cast truncates, e.g. 5 dp at
            // density 1.5 gives 7.5, stored as 7.
            px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
        }
        return px;
    }
}
