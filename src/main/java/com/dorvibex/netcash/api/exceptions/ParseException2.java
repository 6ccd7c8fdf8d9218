package com.dorvibex.netcash.api.exceptions;

/**
 * Checked exception with no message or cause; unrelated to java.text.ParseException.
 */
public class ParseException2 extends Exception {
}
