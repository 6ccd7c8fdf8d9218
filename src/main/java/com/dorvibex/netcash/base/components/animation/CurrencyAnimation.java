/*
 * Counts an amount shown in an AmountHolder from a start value to an end value while an Android
 * Animation runs, writing the interpolated amount into the holder on each frame rather than
 * changing the Transformation. The shorter constructor counts up from zero to the holder's current
 * decimal.
 */
package com.dorvibex.netcash.base.components.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.dorvibex.netcash.base.components.AmountHolder;

public class CurrencyAnimation extends Animation {

    private AmountHolder value;

    private String currencyLiteral;
    private double startValue;
    private double endValue;

    public CurrencyAnimation(AmountHolder value, String currencyLiteral) {
        // Starts at zero and ends at the holder's own decimal, with the currency literal read from
        // the holder.
        this(value,
                0d,
                value == null || value.getDecimal() == null ? null : value.getDecimal().doubleValue(),
                value.getCurrencyLiteral());
    }


    public AmountHolder getValue() {
        return value;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double value;

        // Linear interpolation: with start 0 and end 80, time 0.25 gives 20.
        value = startValue + (endValue - startValue) * interpolatedTime;
        // On the last frame the exact end value is written, so float rounding cannot leave the
        // final amount slightly off.
        if (interpolatedTime == 1.0) {
            this.value.setAmount(endValue, currencyLiteral);
        } else {
            this.value.setAmount(value, currencyLiteral);
        }

    }

    public CurrencyAnimation(AmountHolder value, Double startValue, Double endValue, String currencyLiteral) {
        setFillAfter(false);
        this.value = value;
        this.startValue = startValue == null ? 0 : startValue.doubleValue();
        // With no end value, the end takes the start value passed in, so the amount stays put.
        this.endValue = endValue == null ? startValue : endValue;
        this.currencyLiteral = currencyLiteral;
    }
}
