/*
 * Static setters that give a ReportImageActivity an IntentFactory, a Logger and a
 * PayeeSelectPresenter, each by a direct assignment to its own field.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenter;

import app.core.email.IntentFactory;
import app.core.log.Logger;

public final class ReportImageActivityInjector {
    public static void setEmailIntentFactory(ReportImageActivity instance, IntentFactory imageLoader) {
        instance.emailIntentFactory = imageLoader;
    }

    /**
     * The Logger argument goes into the logger field.
     */
    public static void setLogger(ReportImageActivity instance, Logger imageCache) {
        instance.logger = imageCache;
    }

    public static void setImagePresenter(ReportImageActivity instance, PayeeSelectPresenter imagePresenter) {
        instance.presenter = imagePresenter;
    }
}
