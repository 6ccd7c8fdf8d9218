package com.dorvibex.netcash.util.text;

public class Strings {

    /**
     * Concatena dos String evitando errores NPE.
     *
     * @param base
     * @param value
     * @return String (base + value)
     */
    public static String concat(String base, String value) {
        // A null on either side counts as empty, so concat(null, null) returns "" rather than
        // null, and concat("a", null) returns "a".
        base = (base == null) ? "" : base;
        value = (value == null) ? "" : value;

        StringBuilder stringBuilder = new StringBuilder(base);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

}
