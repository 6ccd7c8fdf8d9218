/*
 * Shows the label of a LabelHolder in a single text view as a header row.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.LabelHolder;

import javax.inject.Inject;

public class CurrencyHeaderRender extends ItemViewBinder<LabelHolder> {

    @BindView(R.id.text)
    CustomTextView text;

    @Inject
    public CurrencyHeaderRender(LayoutInflater InflaterManager) {
        super(InflaterManager);
    }

    @Override
    protected void onBind(LabelHolder spannableValue) {
        text.setText(spannableValue.getLabel());
    }

    @Override
    protected String getViewTag() {
        return "AccountCurrencyItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shdr01;
    }
}
