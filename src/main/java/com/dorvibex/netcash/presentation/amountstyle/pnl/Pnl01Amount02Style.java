/*
 * Same shape as the pnl01_amount_01 formatter but with the pnl01_amount_02 text styles. The
 * numeric value passed to formatAmount(String, Double) is kept in a field and drives getTextColor.
 */
package com.dorvibex.netcash.presentation.amountstyle.pnl;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.format.AmountSpanFormatter;

import javax.inject.Inject;

public class Pnl01Amount02Style extends AmountSpanFormatter {

    private Double amount;

    @Inject
    public Pnl01Amount02Style(Context context) {
        super(context);
    }

    @Override
    public int getIntegerStyle() {
        return R.style.pnl01_amount_02_Decimal;
    }

    @Override
    public int getDecimalStyle() {
        return R.style.pnl01_amount_02;
    }

    @Override
    public int getTextColor(Resources resources) {
        // Uses > 0 rather than >= 0: 5.0 gives km2, 0.0 and -5.0 give rm2, and a never-set value
        // gives km2.
        return amount != null
                ? amount > 0 ? resources.getColor(R.color.km2) : resources.getColor(R.color.rm2)
                : resources.getColor(R.color.km2);
    }

    public Spannable formatAmount(String amount, Double valueAmount){
        this.amount = valueAmount;
        return super.formatAmount(amount);
    }

}
