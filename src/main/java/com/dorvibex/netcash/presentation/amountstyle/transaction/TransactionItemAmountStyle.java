/*
 * Styles a transaction list item amount string. formatAmount(String, Double) records the numeric
 * value before delegating, and getTextColor picks one of two colors from it; the value stays set
 * until the next two-argument call.
 */
package com.dorvibex.netcash.presentation.amountstyle.transaction;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.format.AmountSpanFormatter;

import javax.inject.Inject;

public class TransactionItemAmountStyle extends AmountSpanFormatter {

    private Double amount;

    @Inject
    public TransactionItemAmountStyle(Context context){
        super(context);
    }

    @Override
    public int getIntegerStyle() {
        return R.style.TransactionItem_Amount_Decimal;
    }

    @Override
    public int getDecimalStyle() {
        return R.style.TransactionItem_Amount;
    }

    @Override
    public int getTextColor(Resources resources) {
        // Zero and positive give km1, negative gives rm2, and null gives km1; e.g. -3.0 is rm2 and
        // 0.0 is km1.
        return amount != null
                ? amount >= 0 ? resources.getColor(R.color.km1) : resources.getColor(R.color.rm2)
                : resources.getColor(R.color.km1);
    }

    public Spannable formatAmount(String amount, Double valueAmount){
        this.amount = valueAmount;
        return super.formatAmount(amount);
    }
}
