package com.dorvibex.netcash.api.exceptions;

/**
 * Notes:
 * - This is a checked exception, so callers are required to handle it when thrown.
 */
public class AuthFailureException extends Exception {
}
