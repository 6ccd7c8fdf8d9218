/*
 * Checked exception with no data, separate from java.util.concurrent.TimeoutException despite the
 * shared name.
 */
package com.dorvibex.netcash.api.exceptions;

public class TimeoutException extends Exception {
}
