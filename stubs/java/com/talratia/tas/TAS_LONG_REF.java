/*
 * Stand-in (stubs/) for the device-risk library com.talratia.tas: an out-parameter holding a
 * length, filled by b.b.
 */
package com.talratia.tas;

public class TAS_LONG_REF {

    private long value;

    public long get_value() {
        return value;
    }
}
