/*
 * Turns a mixed list of objects into rows for an accounts list: BaseItemAdapter hands each item to
 * bindView, which picks a render by the item's runtime type. SummaryItem objects become account
 * rows wired to the account listener, SpannableValue objects become currency balance headers, and
 * the marker added by showEmpty becomes a "no accounts" row. The caller supplies the renders and
 * the listener, which stay fixed for the adapter's lifetime.
 */
package com.dorvibex.netcash.presentation.accounts.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.data.transactions.SpannableValue;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public class AccountsAdapter extends BaseItemAdapter {

    private final EmptyItemRender emptyRender;
    private final CurrencyBalanceHeaderRender currencyBalanceRender;

    private final AccountItemListener accountListener;
    private final AccountItemRender accountRender;

    // Marker item standing for the empty state, matched by identity
    private static final Integer emptyItemKey = 1;

    public AccountsAdapter(Context context,
                           AccountItemListener accountListener,
                           EmptyItemRender emptyRender,
                           AccountItemRender accountRender,
                           CurrencyBalanceHeaderRender currencyBalanceRender) {
        super(context);

        this.accountListener = accountListener;
        this.emptyRender = emptyRender;
        this.accountRender = accountRender;
        this.currencyBalanceRender = currencyBalanceRender;
    }

    /**
     * The branches are tried in order. An item that matches none of them gets back the convertView
     * it came with, unchanged, and that view may be null for a new row.
     */
    @Override
    protected View bindView(int position, Object item, View convertView, ViewGroup parent) {
        if(item instanceof SummaryItem){
            convertView = accountRender.bindView(
                    convertView,
                    parent,
                    (SummaryItem)item,
                    accountListener);

        }else if(item instanceof SpannableValue){
            convertView = currencyBalanceRender.bindView(
                    convertView,
                    parent,
                    (SpannableValue) item);

        }else if(item == emptyItemKey){
            convertView = emptyRender.bindView(
                    convertView,
                    parent,
                    new EmptyItem(R.string.no_accounts_found, R.drawable.ico_info_special));
        }

        return convertView;
    }

    /**
     * Appends the empty marker through addItem; bindView later draws it as the no-accounts row
     * with the info icon.
     */
    public void showEmpty() {
        addItem(emptyItemKey);
    }
}
