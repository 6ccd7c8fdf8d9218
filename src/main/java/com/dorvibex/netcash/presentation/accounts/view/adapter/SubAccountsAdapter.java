/*
 * Renders a sub-account list in which each item is either an AmountItem or a SpannableValue. An
 * AmountItem is drawn as a sub-account row that reports selection to the sub-account listener. A
 * SpannableValue is drawn as a currency balance header. Unlike the other adapters here, it has no
 * empty-state marker and no showEmpty method.
 */
package com.dorvibex.netcash.presentation.accounts.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.data.transactions.AmountItem;
import com.dorvibex.netcash.data.transactions.SpannableValue;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountListener;

public class SubAccountsAdapter extends BaseItemAdapter {

    private final SubAccountListener subAccountListener;
    private final CurrencyBalanceHeaderRender currencyBalanceRender;
    private final SubAccountItemRender subAccountRender;

    public SubAccountsAdapter(Context context,
                           CurrencyBalanceHeaderRender currencyBalanceRenderk,
                           SubAccountItemRender subAccountRender,
                           SubAccountListener subAccountListener) {
        super(context);

        this.subAccountListener = subAccountListener;
        this.currencyBalanceRender = currencyBalanceRenderk;
        this.subAccountRender = subAccountRender;
    }

    /**
     * AmountItem is checked first. Any other item type falls through, and the incoming convertView
     * is returned untouched, possibly null.
     */
    @Override
    protected View bindView(int position, Object item, View convertView, ViewGroup parent) {
        if(item instanceof AmountItem){
            convertView = subAccountRender.bindView(convertView, parent, (AmountItem)item, subAccountListener);
        }else if(item instanceof SpannableValue){
            convertView = currencyBalanceRender.bindView(convertView, parent, (SpannableValue)item);
        }

        return convertView;
    }
}
