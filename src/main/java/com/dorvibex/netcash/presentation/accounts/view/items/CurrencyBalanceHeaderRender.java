/*
 * Shows a SpannableValue as a header row, with its text in the title view and its spannable in the
 * amount view.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.SpannableValue;

import javax.inject.Inject;

public class CurrencyBalanceHeaderRender extends ItemViewBinder<SpannableValue> {

    @BindView(R.id.item_currency_balance_header_title)
    CustomTextView title;

    @BindView(R.id.item_currency_balance_header_amount)
    CustomTextView amount;

    @Inject
    public CurrencyBalanceHeaderRender(LayoutInflater InflaterManager) {
        super(InflaterManager);
    }

    @Override
    protected void onBind(SpannableValue spannableValue) {

        title.setText(spannableValue.getText());
        amount.setText(spannableValue.getSpannable());
    }

    @Override
    protected String getViewTag() {
        return "CurrencyBalanceHeaderRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_currency_balance_header;
    }
}
