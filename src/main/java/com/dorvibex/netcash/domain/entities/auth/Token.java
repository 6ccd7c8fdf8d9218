/*
 * Holds a token string, read back unchanged through getValue.
 */
package com.dorvibex.netcash.domain.entities.auth;

public class Token {
    private final String value;

    public Token(int statusCode, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
