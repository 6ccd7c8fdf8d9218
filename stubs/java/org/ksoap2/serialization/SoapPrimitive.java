/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: a SOAP element that holds only
 * text. toString() gives that text, which is how the app reads a value.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
