/*
 * Lets code outside the injection component set the two injected fields of PoiDetailDialogFragment
 * directly, which works because those fields are package-private in the same package.
 */
package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;

public final class PoiDetailInjector {

    public static void setNavigator(PoiDetailDialogFragment instance, BrowserLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void setSession(PoiDetailDialogFragment instance, LocationHolder session) {
        instance.session = session;
    }

}
