package com.dorvibex.netcash.testing;

import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.rules.ExternalResource;

/**
 * Test helper (not a test): runs a stub bank server with fresh seed state around each test (as a
 * {@code @Rule}) or around a test class (as a {@code @ClassRule}), through
 * {@link LoginHelper#startStubServer()}.
 */
public final class StubServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws IOException {
        server = LoginHelper.startStubServer();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's state, to set up a case or to check what the app sent. */
    public BankState bank() {
        return server.bank();
    }

    /** The address the app's hosts point at. */
    public String baseUrl() {
        return server.baseUrl();
    }
}
