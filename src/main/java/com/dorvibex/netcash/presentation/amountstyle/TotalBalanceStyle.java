/*
 * Styles a total-balance amount string with one text style for both the integer and decimal parts.
 * formatAmount(String, Double) stores the numeric value before delegating so that getTextColor can
 * pick a color from it.
 */
package com.dorvibex.netcash.presentation.amountstyle;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.format.AmountSpanFormatter;

import javax.inject.Inject;

public class TotalBalanceStyle extends AmountSpanFormatter {

    private Double amount;

    @Inject
    public TotalBalanceStyle(Context context) {
        super(context);
    }

    @Override
    public int getIntegerStyle() {
        return R.style.AccountItem_TotalBalance;
    }

    @Override
    public int getDecimalStyle() {
        return R.style.AccountItem_TotalBalance;
    }

    @Override
    public int getTextColor(Resources resources) {
        // Negative gives rm2, while zero, positive or null gives km3, so 0.0 stays km3.
        return amount != null
                ? amount >= 0 ? resources.getColor(R.color.km3) : resources.getColor(R.color.rm2)
                : resources.getColor(R.color.km3);
    }

    public Spannable formatAmount(String amount, Double valueAmount){
        this.amount = valueAmount;
        return super.formatAmount(amount);
    }

}
