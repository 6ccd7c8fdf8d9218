/*
 * Pairs a byte array with a name; the array reference is stored and returned as given, so a change
 * made to it by any holder is seen by all.
 */
package com.dorvibex.netcash.domain.entities.report;

public class NamedBytes {
    private final byte[] content;
    private final String name;

    public NamedBytes(byte[] content, String name) {
        this.content = content;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public byte[] getContent() {
        return content;
    }
}
