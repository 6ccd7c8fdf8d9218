/*
 * The four ways a message editor can start: new, reply, reply-all or forward.
 */
package com.dorvibex.netcash.domain.entities.message;

public enum ComposeMode {
    NEW,
    REPLY,
    REPLY_ALL,
    FORWARD
}
