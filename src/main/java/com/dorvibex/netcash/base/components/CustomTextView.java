/*
 * A text view that picks its typeface from an integer style attribute. The value 4 selects the
 * thin sans-serif family, and any other value selects default sans-serif with that value passed as
 * the Typeface style.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvibex.netcash.R;

public class CustomTextView extends AppCompatTextView {
    /**
     * This stays 0, which is normal, when no attributes are given.
     */
    private int textStyle;

    private static final String TYPEFACE_DEFAULT = "sans-serif";
    private static final String TYPEFACE_THIN = "sans-serif-thin";

    private static final int NORMAL = 0;
    private static final int BOLD = 1;
    private static final int ITALIC = 2;
    private static final int BOLD_ITALIC = 3;
    private static final int THIN = 4;

    public CustomTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            if (typedArray != null) {
                // Index 0 of the CustomTextView styleable is used, and a missing attribute yields
                // 0.
                textStyle = typedArray.getInteger(0, 0);
                typedArray.recycle();
            }
        }

        Typeface typeface = null;
        // For THIN the value 4 still goes in as the style argument, while the thin look comes from
        // the family name.
        if (textStyle == THIN) {
            typeface = Typeface.create(TYPEFACE_THIN, textStyle);
        } else {
            typeface = Typeface.create(TYPEFACE_DEFAULT, textStyle);
        }
        // Every constructor runs this, so even a view built without attributes gets sans-serif at
        // style 0.
        setTypeface(typeface);
    }

}
