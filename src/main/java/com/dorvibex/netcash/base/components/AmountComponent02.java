/*
 * A compound view that shows a whole Amount, formatted with two decimals and locale grouping,
 * beside its currency string. Both texts are colored by sign: dark_red for negative values, green
 * for positive ones, and white for zero or a missing value.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.Amount;
import com.dorvibex.netcash.base.NumberTools;

public class AmountComponent02 extends LinearLayout {

    private TextView titleTextView01;
    private TextView titleTextView02;

    public AmountComponent02(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeUI(context, attrs);
    }

    /**
     * UI
     */

    private void initializeUI(Context context, AttributeSet attrs) {
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(inflaterService);
        // Inflating into this view with attachToRoot true is what lets findViewById below locate
        // the two text views.
        inflater.inflate(R.layout.component_amount_02, this, true);
        titleTextView01 = findViewById(R.id.titleTextView01);
        titleTextView02 = findViewById(R.id.titleTextView02);
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.AmountComponent);
            if (typedArray != null) {
                // This reads the same styleable as the integer and decimal view: two pixel sizes
                // with defaults of 45 and 20 px, then one shared color at index 2.
                float integerTextSize = typedArray
                        .getDimension(0, 45);
                float decimalTextSize = typedArray
                        .getDimension(1, 20);
                int textColor = typedArray.getColor(2, -1);

                titleTextView01.setTextSize(TypedValue.COMPLEX_UNIT_PX, integerTextSize);
                titleTextView02.setTextSize(TypedValue.COMPLEX_UNIT_PX, decimalTextSize);

                titleTextView01.setTextColor(textColor);
                titleTextView02.setTextColor(textColor);
                typedArray.recycle();
            }
        }
    }

    /**
     * Use
     */

    /**
     * String text formatted depending Amount amount
     *
     * @param amount Amount
     */
    public void setAmount(Amount amount) {
        // formatAmount returns an empty string for a null Amount or a null inner value. The
        // currency text falls back to "" only when the Amount itself is null. For example, -12.5
        // shows "-12.50".
        Float f = amount != null ? amount.getAmount() : null;
        String data01 = NumberTools.formatAmount(f);
        String data02 = amount != null ? amount.getCurrency() : "";

        titleTextView01.setText(data01);
        titleTextView02.setText(data02);

        Resources resources = this.getResources();
        int color;
        // Null and zero both land in the white branch. Any value below zero picks dark_red, and
        // any value above zero picks green.
        if (f != null && f != 0) {
            if (f < 0) {
                color = resources.getColor(R.color.dark_red);
            } else {
                color = resources.getColor(R.color.green);
            }
        } else {
            color = resources.getColor(R.color.white);
        }
        // This replaces the color taken from the XML attribute in initializeUI, so after setAmount
        // the sign color is what shows.
        titleTextView01.setTextColor(color);
        titleTextView02.setTextColor(color);
    }
}
