/*
 * Static setters that write a FilterView presenter and a DecimalInputView helper into a
 * TransactionMultiAccountSearchActivity, each replacing any earlier value without a null check.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.accounts.presenter.FilterView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

public final class TransactionMultiAccountSearchActivityInjector {
    public static void injectPresenter(TransactionMultiAccountSearchActivity receiver, FilterView presenter) {
        receiver.presenter = presenter;
    }

    public static void injectHelper(TransactionMultiAccountSearchActivity receiver, DecimalInputView helper) {
        receiver.helper = helper;
    }
}
