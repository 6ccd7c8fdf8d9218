/*
 * Stand-in (stubs/) for the device-risk library com.talratia.tas, which no registry serves.
 * atas.a is the library's start and its licence check: this stand-in holds no licence, so it
 * refuses every client key as an unlicensed client is refused (-8, unauthorized) and the library
 * stays uninitialised. It makes no key and lets no key pass.
 */
package com.talratia.tas;

import android.content.Context;

public final class atas {

    /** Status for a client whose key is not licensed. */
    static final int UNAUTHORIZED = -8;

    /** Status for calls made before a successful start. */
    static final int NOT_INITIALIZED = -7;

    private atas() {
    }

    /**
     * Starts the library for the given client. Returns 0 only for a licensed client; this
     * stand-in has no licence to check against, so it always answers unauthorized.
     */
    public static int a(Context context, TAS_CLIENT_INFO clientInfo, int flags) {
        return UNAUTHORIZED;
    }
}
