/*
 * Sends message as an accessibility announcement attributed to the caller context's class and
 * package, and does nothing when accessibility is off.
 */
package com.dorvibex.netcash.core.util;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Anuncia textos para o modo de acessibilidade
 */
public class AccessibilityAnnouncer {

    public static void announce(Context context, String message) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled, so
        // this check must come first.
        if (am.isEnabled()) {
            AccessibilityEvent e = AccessibilityEvent.obtain();
            e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.setClassName(context.getClass().getName());
            e.setPackageName(context.getPackageName());
            e.getText().add(message);
            am.sendAccessibilityEvent(e);
        }
    }

}
