/*
 * Static setters that assign the activity's package-private @Inject fields one at a time, so code
 * outside the class can supply presenter, stringProvider and logger.
 */
package com.dorvibex.netcash.presentation.public_area.view;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenter;

public final class PublicAreaFieldInjectorsKt {

    public static void setLogger(PublicAreaActivity activity, Logger logger) {
        activity.logger = logger;
    }

    public static void setPresenter(PublicAreaActivity activity, PublicAreaPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setStringProvider(PublicAreaActivity activity, ResourceProvider stringProvider) {
        activity.stringProvider = stringProvider;
    }
}
