/*
 * Resolves widget typefaces from styled attributes or style resources. It reads a family name and
 * a style code, maps them to a FontFamily and a FontStyle, and asks the injected TypefaceProvider
 * for the Typeface. Reading failures fall back to DEFAULT_FAMILY or NORMAL rather than throwing.
 * The static helpers also find the application's provider from any Context.
 */
package com.dorvibex.netcash.base.widget;

import static com.dorvibex.netcash.core.font.TypefaceProvider.DEFAULT_FAMILY;
import static com.dorvibex.netcash.core.font.TypefaceProvider.FontStyle.BOLD;
import static com.dorvibex.netcash.core.font.TypefaceProvider.FontStyle.ITALIC;
import static com.dorvibex.netcash.core.font.TypefaceProvider.FontStyle.NORMAL;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.core.font.TypefaceProvider.FontFamily;
import com.dorvibex.netcash.core.font.TypefaceProvider.FontStyle;
import com.dorvibex.netcash.ui.helpers.Logger;

public class CustomWidgetUtils {

    /**
     * Used only by resolveTypeface, which every instance load method goes through.
     */
    private final TypefaceProvider fontProvider;

    public CustomWidgetUtils(TypefaceProvider fontProvider) {
        this.fontProvider = fontProvider;
    }

    /**
     * The application context is checked first and an Activity's application second. Null context
     * or any other application type gives null.
     */
    private static NetCashApplication findApplication(Context context) {
        if (context == null) {
            return null;
        }

        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof NetCashApplication) {
            return (NetCashApplication) applicationContext;
        }

        if (context instanceof Activity) {
            Application application = ((Activity) context).getApplication();
            if (application instanceof NetCashApplication) {
                return (NetCashApplication) application;
            }
        }

        return null;
    }

    public static TypefaceProvider getFontProvider(Context context) {
        NetCashApplication app = findApplication(context);
        // Returns whatever getLoginState yields, typed as TypefaceProvider, or null when no
        // NetCashApplication is reachable.
        return app != null ? app.getLoginState() : null;
    }

    public static FontFamily readFontFamily(Context context, AttributeSet attrs, int defStyle) {
        FontFamily result = DEFAULT_FAMILY;
        // Null attrs skip reading and return DEFAULT_FAMILY.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.fabAttrs, defStyle, 0);
            if (ta != null) {
                try {
                    String name = ta.getString(1); // family index
                    if (!TextUtils.isEmpty(name)) {
                        // valueOf needs the exact constant name. Any other name throws, which is
                        // logged and turns into DEFAULT_FAMILY.
                        result = FontFamily.valueOf(name);
                    }

                } catch (Exception ex) {
                    Logger.error("CustomWidgetUtils", ex);
                    result = DEFAULT_FAMILY; // fallback to default family

                } finally {
                    ta.recycle();
                }
            }
        }
        return result;
    }

    public static FontStyle toFontStyle(int style) {
        // Code 1 maps to BOLD and 4 to ITALIC; everything else, including the default 0 and
        // combined values such as 5, maps to NORMAL.
        if (1 == style) {
            return BOLD;
        } else if (4 == style) {
            return ITALIC;
        }
        return NORMAL;
    }

    private Typeface resolveTypeface(FontFamily family, FontStyle style) {

        Typeface result = fontProvider.loadTypeface(family, style);
        return result;
    }

    /**
     * Read the font family from a XML resource (applied style).
     */
    public FontFamily readFamilyFromStyleRes(Context context, int resId) {
        FontFamily result = DEFAULT_FAMILY;
        // Same index and fallback rules as readFontFamily, except that a style resource is read
        // and errors are dropped without logging.
        TypedArray ta = context.obtainStyledAttributes(resId, StyleableAttrs.fabAttrs);
        if (ta != null) {
            try {
                String name = ta.getString(1); // family index
                if (!TextUtils.isEmpty(name)) {
                    result = FontFamily.valueOf(name);
                }

            } catch (Throwable t) {
                // eat any possible error here
                result = DEFAULT_FAMILY; // fallback to default family
            } finally {
                ta.recycle();
            }
        }
        return result;
    }

    public FontStyle readFontStyle(Context context, AttributeSet attrs, int defStyle) {
        try {
            // Index 0 is read as an int defaulting to 0, so a missing value gives NORMAL. Any
            // Throwable, including one from obtaining the array, also gives NORMAL.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.fabAttrs, defStyle, 0);
            try {
                int style = ta.getInt(0, 0);
                return toFontStyle(style);
            } finally {
                ta.recycle();
            }
        } catch (Throwable t) {
            return NORMAL;
        }
    }

    /**
     * Read the font style from a XML resource (applied style).
     */
    public FontStyle readFontStyleFromStyleRes(Context context, int resId) {
        try {
            // The style-resource counterpart of readFontStyle, with the same index, default and
            // fallback.
            TypedArray ta = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.fabAttrs);
            try {
                int style = ta.getInt(0, 0);
                return toFontStyle(style);
            } finally {
                ta.recycle();
            }
        } catch (Throwable t) {
            return NORMAL;
        }
    }

    public Typeface loadTypeface(Context context, AttributeSet attrs, int defStyle) {

        FontFamily family = readFontFamily(context, attrs, defStyle);
        FontStyle style = readFontStyle(context, attrs, defStyle);

        // Typeface.DEFAULT is returned only if the family read comes back null.
        if (family != null) {
            Typeface typeface = resolveTypeface(family, style);
            return typeface;
        }
        return  Typeface.DEFAULT;
    }

    public Typeface loadTypefaceFromStyleRes(Context context, int resId) {

        FontFamily family = readFamilyFromStyleRes(context, resId);
        FontStyle style = readFontStyleFromStyleRes(context, resId);

        // Same rule as loadTypeface, with both values read from the style resource.
        if (family != null) {
            Typeface typeface = resolveTypeface(family, style);
            return typeface;
        }
        return  Typeface.DEFAULT;
    }
}
