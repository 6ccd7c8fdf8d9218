/*
 * Marks a message as either sent or received.
 */
package com.dorvibex.netcash.domain.entities.message;

public enum Direction {
    SENT,
    RECEIVED
}
