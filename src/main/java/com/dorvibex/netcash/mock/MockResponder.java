package com.dorvibex.netcash.mock;

import i.h0.b;

/**
 * Canned response for one route, registered with MockDispatcher under its message.
 */
public interface MockResponder {
    b respond();
}
