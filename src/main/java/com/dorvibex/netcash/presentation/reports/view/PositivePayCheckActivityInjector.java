/*
 * Four static setters give a PositivePayCheckActivity a mail IntentFactory, a Logger, a
 * TransactionPairView and a BitmapLoader, each written into its own field, so the calls can come
 * in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.email.IntentFactory;
import app.core.log.Logger;
import com.dorvibex.netcash.image.BitmapLoader;
import com.dorvibex.netcash.reports.presenter.TransactionPairView;

public final class PositivePayCheckActivityInjector {
    public static void setMailIntentFactory(PositivePayCheckActivity instance, IntentFactory navigator) {
        instance.mailIntentFactory = navigator;
    }

    public static void setLogger(PositivePayCheckActivity instance, Logger presenter) {
        instance.logger = presenter;
    }

    public static void setViewModel(PositivePayCheckActivity instance, TransactionPairView viewModel) {
        // The TransactionPairView passed here is what the activity holds as its presenter.
        instance.presenter = viewModel;
    }

    public static void setImageLoader(PositivePayCheckActivity instance, BitmapLoader router) {
        instance.imageLoader = router;
    }
}
