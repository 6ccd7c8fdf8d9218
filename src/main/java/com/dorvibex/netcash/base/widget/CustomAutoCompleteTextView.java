package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.dorvibex.netcash.font.TypefaceResolver;

/**
 * AutoCompleteTextView that applies the resolved typeface.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(TypefaceResolver.getTypefaceWithAttributes(context, attrs, 0));
        }
    }
}
