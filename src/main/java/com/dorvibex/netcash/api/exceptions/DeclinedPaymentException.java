/*
 * Checked exception with no data; only its type signals the failure.
 */
package com.dorvibex.netcash.api.exceptions;

public class DeclinedPaymentException extends Exception {
}
