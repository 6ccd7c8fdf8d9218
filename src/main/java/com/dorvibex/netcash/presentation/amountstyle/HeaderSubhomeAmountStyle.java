/*
 * Supplies header amount formatting with only its integer and decimal text styles. Unlike the
 * balance styles, it stores no value and keeps the inherited text color.
 */
package com.dorvibex.netcash.presentation.amountstyle;

import android.content.Context;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.format.AmountSpanFormatter;

import javax.inject.Inject;

public class HeaderSubhomeAmountStyle extends AmountSpanFormatter {

    @Inject
    public HeaderSubhomeAmountStyle(Context context) {
        super(context);
    }

    @Override
    public int getIntegerStyle() {
        return R.style.HeaderSubhomeAmountStyle_Decimal;
    }

    @Override
    public int getDecimalStyle() {
        return R.style.HeaderSubhomeAmountStyle;
    }

}
