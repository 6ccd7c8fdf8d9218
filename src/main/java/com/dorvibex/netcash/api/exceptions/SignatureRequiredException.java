package com.dorvibex.netcash.api.exceptions;

/**
 * Thrown when the server answers error code 101: the operation must be signed first.
 */
public class SignatureRequiredException extends Exception {
}
