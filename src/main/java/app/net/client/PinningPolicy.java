package app.net.client;

import app.net.pinning.PinValidator;

import java.util.List;

/**
 * Tells a client how to check the server's certificates: trust every certificate, or check them
 * with the given validators.
 */
public interface PinningPolicy {

    List<PinValidator> validators();

    boolean trustAll();
}
