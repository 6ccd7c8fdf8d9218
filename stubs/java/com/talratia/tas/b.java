/*
 * Stand-in (stubs/) for the device-risk library com.talratia.tas: the device-data calls. They
 * work only after a licensed start, which the stand-in atas.a never grants, so each answers
 * "not initialised" and fills nothing.
 */
package com.talratia.tas;

public final class b {

    private b() {
    }

    /** Creates the data object for a user id. */
    public static int a(TAS_OBJECT_REF ref, String userId) {
        return atas.NOT_INITIALIZED;
    }

    /** Sets the user id on a data object. */
    public static int c(Object object, String userId) {
        return atas.NOT_INITIALIZED;
    }

    /** Copies the collected device data into buffer, or only its size when buffer is null. */
    public static int b(Object object, byte[] buffer, TAS_LONG_REF length) {
        return atas.NOT_INITIALIZED;
    }
}
