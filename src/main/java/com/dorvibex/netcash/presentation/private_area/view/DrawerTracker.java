package com.dorvibex.netcash.presentation.private_area.view;

import com.dorvibex.netcash.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an analytics action each time the private area's side menu is opened.
 */
final class DrawerTracker {

    private DrawerTracker() {
    }

    static void trackOpen() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageName", "private area");
        params.put("customLink", "side menu:open");
        AnalyticsTracker.sendPageView(params, true);
    }
}
