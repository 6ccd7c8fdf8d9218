/*
 * Defines typeface loading by font family and style. Each FontFamily holds asset paths for its
 * normal, bold and italic files, and getPathForStyle picks one, which implementations then turn
 * into a Typeface.
 */
package com.dorvibex.netcash.core.font;

import android.graphics.Typeface;
import android.text.TextUtils;

public interface TypefaceProvider {

    FontFamily DEFAULT_FAMILY = FontFamily.HELVETICA_NEUE;

    enum FontFamily {
        STAG_SANS("fonts/StagSansApp-Book.ttf", "fonts/StagSans-Medium.otf", "fonts/StagSansApp-Light.ttf"),
        HELVETICA_NEUE("fonts/HelveticaNeueLTStd-Roman.otf", "fonts/HelveticaNeueLTStd-Md.otf", "fonts/HelveticaNeueLTStd-Lt.otf");

        private String pathNormal;
        private String pathBold;
        private String pathItalic;

        FontFamily(String pathNormal, String pathBold, String pathItalic) {
            this.pathNormal = pathNormal;
            this.pathBold = pathBold;
            this.pathItalic = pathItalic;
        }

        public String getPathForStyle(FontStyle style) {
            final String fontPath;
            // Bold and italic fall back to the normal path when their path is empty, and NORMAL
            // returns it directly. A null style throws from the switch.
            switch (style) {
                case ITALIC:
                    fontPath = this.pathItalic;
                    break;
                case BOLD:
                    fontPath = this.pathBold;
                    break;
                default:
                    return this.pathNormal;
            }
            return TextUtils.isEmpty(fontPath) ? this.pathNormal : fontPath;
        }
    }

    enum FontStyle {
        NORMAL, BOLD, ITALIC
    }

    Typeface loadTypeface(FontFamily family, FontStyle style);
}
