/*
 * Static setters that write an IntentFactory, a Logger and an AccountActions presenter into
 * CheckImageActivity's fields, each replacing any earlier value without a null check.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import com.dorvibex.netcash.accounts.presenter.AccountActions;

public final class CheckImageActivityInjector {
    /**
     * The IntentFactory goes into the mailIntentFactory field.
     */
    public static void injectIntentFactory(CheckImageActivity receiver, IntentFactory mailIntentFactory) {
        receiver.mailIntentFactory = mailIntentFactory;
    }

    public static void injectErrorLogger(CheckImageActivity receiver, Logger errorLogger) {
        receiver.errorLogger = errorLogger;
    }

    public static void injectPresenter(CheckImageActivity receiver, AccountActions presenter) {
        receiver.presenter = presenter;
    }
}
