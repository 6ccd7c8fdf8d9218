package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorvibex.netcash.font.TypefaceResolver;

/**
 * CheckBox that applies the resolved typeface.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (isInEditMode()) return;
        setTypeface(TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr));
    }
}
