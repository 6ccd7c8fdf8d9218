/*
 * An image view base whose subclasses switch their picture between a positive and a negative
 * state. Callers choose the state through setPositive or setNegative.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BarComponent extends AppCompatImageView {

    public BarComponent(Context context) {
        super(context);
    }

    public BarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setPositive();

    public abstract void setNegative();

}
