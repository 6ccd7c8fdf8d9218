/*
 * A compound view that shows an Amount in two text views: the integer part with locale grouping in
 * the first, and the fractional part with its leading separator in the second. Sizes and color
 * come from XML attributes.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.Amount;
import com.dorvibex.netcash.base.NumberTools;

public class AmountComponent01 extends LinearLayout {

    private TextView titleTextView01;
    private TextView titleTextView02;

    public AmountComponent01(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeUI(context, attrs);
    }

    /**
     * UI
     */

    private void initializeUI(Context context, AttributeSet attrs) {
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(inflaterService);
        // Passing attachToRoot true adds the inflated views under this LinearLayout, which lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.component_amount_01, this, true);
        titleTextView01 = findViewById(R.id.titleTextView01);
        titleTextView02 = findViewById(R.id.titleTextView02);
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.AmountComponent);
            if (typedArray != null) {
                // Styleable indexes 0 and 1 are read as pixel dimensions, with 45 and 20 px used
                // when they are unset. Index 2 is one color for both texts, with -1 as the
                // fallback.
                float integerTextSize = typedArray
                        .getDimension(0, 45);
                float decimalTextSize = typedArray
                        .getDimension(1, 20);
                int textColor = typedArray.getColor(2, -1);

                // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels, and the
                // default sp unit would scale the value a second time.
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
        // A null Amount shows a placeholder instead of empty text.
        if (amount == null) {
            titleTextView01.setText("--");
            titleTextView02.setText("");
            return;
        }

        Float f = amount != null ? amount.getAmount() : null;
        String currency = amount != null ? amount.getCurrency() : null;
        // In a US-style locale, 2345.30 gives "2,345" and ".30". For -5.25 the result is "-5" and
        // ".25", because the decimal part formats the absolute fraction and drops its leading
        // zero. A null inner value gives two empty strings.
        String integerPart = NumberTools.formatIntegerPart(f);
        String decimalPart = NumberTools.formatDecimalPart(f);

        titleTextView01.setText(integerPart);
        titleTextView02.setText(decimalPart);
    }
}
