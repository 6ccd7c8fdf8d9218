/*
 * Styles an available-balance amount string. formatAmount(String, Double) stores the numeric value
 * in a field and then delegates, and getTextColor reads that field, so one instance keeps the last
 * value between calls.
 */
package com.dorvibex.netcash.presentation.amountstyle;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.format.AmountSpanFormatter;

import javax.inject.Inject;

public class AvailableBalanceStyle extends AmountSpanFormatter {

    private Double amount;

    @Inject
    public AvailableBalanceStyle(Context context) {
        super(context);
    }

    @Override
    public int getIntegerStyle() {
        return R.style.AccountItem_AvailableBalance_Decimal;
    }

    @Override
    public int getDecimalStyle() {
        return R.style.AccountItem_AvailableBalance;
    }

    @Override
    public int getTextColor(Resources resources) {
        // Negative values get rm2, while zero, positive or null (nothing stored yet) get km1; e.g.
        // -0.01 gives rm2 and 0.0 gives km1.
        return amount != null
                ? amount >= 0 ? resources.getColor(R.color.km1) : resources.getColor(R.color.rm2)
                : resources.getColor(R.color.km1);
    }

    public Spannable formatAmount(String amount, Double valueAmount){
        this.amount = valueAmount;
        return super.formatAmount(amount);
    }
}
