/*
 * Writes a SessionStore into a BaseActivity's package-private configProvider field, which
 * refreshLocale then reads.
 */
package com.dorvibex.netcash.base.android;

import com.dorvibex.netcash.domain.entities.session2.SessionStore;

public final class BaseActivityInjector {
    public static void setProvider(BaseActivity activity, SessionStore provider) {

        activity.configProvider = provider;
    }
}
