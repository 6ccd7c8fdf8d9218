/*
 * Static setters that write a DecimalInputView into searchFormPresenter and a MailComposeView into
 * controller on a TransactionSearchActivity, each replacing any earlier value without a null
 * check.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.accounts.presenter.MailComposeView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

public final class TransactionSearchActivityInjector {

    public static void injectSearchFormPresenter(TransactionSearchActivity receiver, DecimalInputView searchFormPresenter) {
        receiver.searchFormPresenter = searchFormPresenter;
    }

    public static void injectController(TransactionSearchActivity receiver, MailComposeView controller) {
        receiver.controller = controller;
    }
}
