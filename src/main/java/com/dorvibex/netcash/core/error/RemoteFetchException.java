/*
 * Checked exception type declaring no fields or constructors of its own.
 */
package com.dorvibex.netcash.core.error;

public class RemoteFetchException extends Exception {
}
