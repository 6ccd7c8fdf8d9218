/*
 * Turns a Money total into a SpannableValue header: the amount is formatted into a labelled
 * string, styled with HeaderSubhomeAmountStyle, and paired with the Money's currency code.
 */
package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.HeaderSubhomeAmountStyle;
import com.dorvibex.netcash.data.transactions.SpannableValue;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

public class CurrencyAmountMapper implements Mapper<Money, SpannableValue> {

    private final NumberFormatter amountFormatter;
    private final HeaderSubhomeAmountStyle textFormatter;

    @Inject
    public CurrencyAmountMapper(
            NumberFormatter amountFormatter,
            HeaderSubhomeAmountStyle textFormatter) {
        this.amountFormatter = amountFormatter;
        this.textFormatter = textFormatter;
    }

    @Override
    public SpannableValue map(Money accountTotal) {
        String amountLabel = amountFormatter.formatAmountWithLabel(accountTotal);
        // Unlike the row styles, this style receives only the label; no numeric amount is passed
        // alongside it.
        Spannable amountSpannable = textFormatter.formatAmount(amountLabel);

        return new SpannableValue(
                accountTotal.getCurrency(),
                amountSpannable);

    }
}
