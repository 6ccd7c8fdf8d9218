package com.dorvibex.netcash.api.exceptions;

/**
 * <p>This is a checked exception, meaning it must be explicitly handled or declared when used.</p>
 */
public class NetworkFailureException extends Exception {
}
