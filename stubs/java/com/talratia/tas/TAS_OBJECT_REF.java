/*
 * Stand-in (stubs/) for the device-risk library com.talratia.tas: an out-parameter holding an
 * object handle, filled by b.a.
 */
package com.talratia.tas;

public class TAS_OBJECT_REF {

    private Object value;

    public Object get_value() {
        return value;
    }
}
