/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: one HTTP header (name and value)
 * of a SOAP reply.
 */
package org.ksoap2;

public class HeaderProperty {

    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + ": " + value;
    }
}
