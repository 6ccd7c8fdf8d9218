/*
 * Switch whose typeface is resolved from its XML attributes at construction.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Switch;

import com.dorvibex.netcash.font.TypefaceResolver;

public class CustomSwitch extends Switch {

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is always 0 here, because the only constructor passes 0.
        Typeface typeface = TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr);
        setTypeface(typeface);
    }
}
