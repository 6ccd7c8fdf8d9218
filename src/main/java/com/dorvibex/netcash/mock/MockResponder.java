/*
 * Builds the whole mock reply each time its registered route is requested.
 */
package com.dorvibex.netcash.mock;

import okhttp3.mockwebserver.MockResponse;

public interface MockResponder {
    MockResponse respond();
}
