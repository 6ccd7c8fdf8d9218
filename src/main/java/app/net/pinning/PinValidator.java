/*
 * Per-host pin policy: matches reports whether a host is covered, and check rejects its
 * certificates by throwing.
 */
package app.net.pinning;

import java.security.cert.Certificate;
import java.util.List;

public interface PinValidator {

    boolean matches(String urlString);
    void check(String urlString, List<Certificate> certificates);
}
