/*
 * A round bar image that changes by sign: setPositive shows bg_today_positive and setNegative
 * shows bg_today_negative. Each call replaces the current image resource.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvibex.netcash.R;

public class RoundBarComponent extends BarComponent {

    public RoundBarComponent(Context context) {
        super(context);
    }

    public RoundBarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundBarComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPositive() {
        setImageResource(R.drawable.bg_today_positive);
    }

    @Override
    public void setNegative() {
        setImageResource(R.drawable.bg_today_negative);
    }
}
