/*
 * Routes typeface requests to the application context when it implements TypefaceProvider, passing
 * the caller's own context and arguments through. Otherwise each method returns Typeface.DEFAULT
 * and ignores the weight, attributes and style.
 */
package com.dorvibex.netcash.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class TypefaceResolver {
    public static Typeface getTypeface(Context context, int weight) {
        // The application context is fetched twice, once for the check and once for the cast. A
        // null context throws NullPointerException here.
        if (context.getApplicationContext() instanceof TypefaceProvider) {
            TypefaceProvider typefaceProvider = (TypefaceProvider) context.getApplicationContext();

            return typefaceProvider.loadTypeface(context, weight);
        } else {
            return Typeface.DEFAULT;
        }
    }

    public static Typeface getTypefaceWithAttributes(Context context, AttributeSet attributeSet, int defaultStyle) {
        if (context.getApplicationContext() instanceof TypefaceProvider) {
            TypefaceProvider typefaceProvider = (TypefaceProvider) context.getApplicationContext();

            return typefaceProvider.loadTypefaceWithAttributes(context, attributeSet, defaultStyle);
        } else {
            return Typeface.DEFAULT;
        }
    }
}
