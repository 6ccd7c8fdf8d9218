/*
 * A layout base for two-sided bar views fed one value through setData. Both subclasses clamp that
 * value to 0 through 100 as the left share and use the shared one-second animation length.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class FacedBarsComponent extends LinearLayout {

    /**
     * The value is in milliseconds and serves both as the ScaleAnimation duration and as the
     * frame-step divisor in the round view.
     */
    protected static final long ANIMATION_DURATION = 1000;

    public FacedBarsComponent(Context context) {
        super(context);
    }

    public FacedBarsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacedBarsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setData(float f);

}
