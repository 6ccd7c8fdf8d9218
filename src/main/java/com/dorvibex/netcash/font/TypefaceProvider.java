/*
 * Contract for an application object that supplies typefaces by weight or from view attributes.
 */
package com.dorvibex.netcash.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public interface TypefaceProvider {
    Typeface loadTypeface(Context context, int weight);

    Typeface loadTypefaceWithAttributes(Context context, AttributeSet attributeSet, int defaultStyle);
}
