package com.dorvibex.netcash.presentation.views.accounts;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CustomTextView;
import com.dorvibex.netcash.wearcommons.model.Account;

/**
 * Page showing one account's name, period, balance, credits and debits.
 */
public class AccountDetailView extends RelativeLayout {

    private final Account account;

    public AccountDetailView(Context context, Account account) {
        super(context);
        this.account = account;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.fragment_account_details, this);

        ((CustomTextView) findViewById(R.id.account_name_textview)).setText(account.getName());
        ((CustomTextView) findViewById(R.id.account_period_textview)).setText(account.getPeriod());
        ((CustomTextView) findViewById(R.id.account_balance_textview)).setText(amount(account.getBalance()));
        ((CustomTextView) findViewById(R.id.account_credit_textview)).setText(amount(account.getCredit()));
        ((CustomTextView) findViewById(R.id.account_debit_textview)).setText(amount(account.getDebit()));
    }

    /** A null amount shows "--", as AmountComponent01 does. */
    private String amount(Double value) {
        return value == null ? "--" : value + " " + account.getCurrency();
    }
}
