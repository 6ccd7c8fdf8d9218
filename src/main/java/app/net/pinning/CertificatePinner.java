/*
 * Enforces certificate pins per host. The constructor merges the configured arrays into read-only
 * sets keyed by an exact hostname or a "*.suffix" pattern. findPins gathers the pins for a host
 * and for its parent-domain wildcard. check hashes the peer certificates with each complete pin's
 * algorithm, hashing either the whole certificate or only its public key, and returns on the first
 * match. If nothing matches, it throws SSLPeerUnverifiedException listing the peer chain and the
 * pins. matches lets callers skip hosts that have no pins.
 */
package app.net.pinning;

import okhttp3.internal.Util;

import okio.ByteString;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

public class CertificatePinner implements PinValidator {

    /**
     * Maps each pattern to an unmodifiable pin set; the LinkedHashMap/LinkedHashSet keep
     * configuration order.
     */
    private Map<String, Set<Pin>> pins;

    public CertificatePinner(Map<String, Pin[]> pins) {
        Map<String, Set<Pin>> output = new LinkedHashMap<>();

        if (pins.isEmpty()) {
            // Pass
        } else {
            for (String pattern : pins.keySet()) {
                final Pin[] arr = pins.get(pattern);

                final Set<Pin> tempSet = new LinkedHashSet<>();
                // The unmodifiable wrapper is a view of tempSet, so pins added to tempSet after
                // this put still appear in the stored set.
                final Set<Pin> old = output.put(pattern, Collections.unmodifiableSet(tempSet));

                if (old != null) {
                    tempSet.addAll(old);
                }

                // Pin does not override equals, so duplicates collapse only when they are the same
                // instance.
                Collections.addAll(tempSet, arr);
            }
        }

        this.pins = Util.immutableMap(output);
    }

    /**
     * Used only to describe peer certificates in the failure message. A null algorithm hashes with
     * SHA-256 and a null kind hashes the public key, through the fallbacks in hash and pinOf.
     */
    private static Pin createPin(Certificate certificate, HashAlgorithm requiredHash, CertificatePinner.KeyKind requiredType, CertificatePinner.Scope requiredScope) {
        // Compute new hash and wrap for convenience & logging
        final ByteString hash = pinOf(certificate, requiredHash, requiredType);

        return new CertificatePinner.Pin(hash, requiredHash, requiredType, requiredScope);
    }

    /**
     * An empty chain returns false. Every certificate is cast to X509Certificate before hashing.
     */
    private static boolean matchesChain(Pin requiredPin, List<Certificate> peerCertificates) {
        // Null checks
        if (requiredPin == null) {
            return false;
        }

        if (peerCertificates == null) {
            return false;
        }

        if (requiredPin.hash == null) {
            return false;
        }

        // Match up each certificate in the chain, if selected
        for (int i = 0, length = peerCertificates.size(); i < length; i++) {
            final Certificate item = peerCertificates.get(i);
            // pinOf returns null when encoding fails or the digest is unavailable; equals(null) is
            // false, so that certificate simply does not match.
            final ByteString receivedHash = pinOf((X509Certificate) item, requiredPin.algorithm, requiredPin.type);

            final boolean match = requiredPin.hash.equals(receivedHash);

            // With Leaf scope the loop returns on the first iteration, so only index 0 is ever
            // compared. With Chain scope every index is tried until one matches.
            if (requiredPin.scope == Scope.Leaf) {
                // Only look at leaf certificate
                return match;
            } else {
                // First match works
                if (match) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Both SHA256 and a null algorithm fall to "SHA-256". If the JCA provider lacks the digest,
     * the result is null and no pin can match.
     */
    private static ByteString hash(byte[] data, HashAlgorithm algorithm) {
        try {
            final String hashName;

            if (algorithm == HashAlgorithm.MD5) {
                hashName = "MD5";
            } else if (algorithm == HashAlgorithm.SHA1) {
                hashName = "SHA-1";
            } else if (algorithm == HashAlgorithm.SHA512) {
                hashName = "SHA-512";
            } else {
                hashName = "SHA-256";
            }

            final java.security.MessageDigest md = java.security.MessageDigest.getInstance(hashName);
            return ByteString.of(md.digest(data));

        } catch (NoSuchAlgorithmException exception) {
            // Invalid hash name
            return null;
        }
    }

    /**
     * Certificate kind hashes the full encoded certificate; PublicKey or null hashes only the
     * key's encoding. For example, SHA256 with PublicKey yields the 32-byte SHA-256 digest of the
     * key.
     */
    public static ByteString pinOf(Certificate certificate, HashAlgorithm requiredHash, KeyKind requiredType) {
        try {
            final byte[] input = (requiredType == KeyKind.Certificate) ? certificate.getEncoded() : certificate.getPublicKey().getEncoded();
            return hash(input, requiredHash);
        } catch (CertificateEncodingException exception) {
            return null;
        }
    }

    /**
     * check skips incomplete pins. If a host has only incomplete pins, attempt stays null and
     * check always throws.
     */
    private static boolean isComplete(Pin pin) {
        if (pin == null) {
            return false;
        }

        if (pin.hash == null) {
            return false;
        }

        if (pin.algorithm == null) {
            return false;
        }

        if (pin.type == null) {
            return false;
        }

        if (pin.scope == null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean matches(String urlString) {
        final Set<Pin> pins = findPins(urlString);
        return ((pins == null) || (pins.size() == 0)) ? false : true;
    }

    @Override
    public void check(String hostname, List<Certificate> peerCertificates) {
        final Set<Pin> pins = findPins(hostname);

        if ((pins == null) || (pins.size() == 0)) {
            return; // no pins configured
        }

        // Holds the last complete pin that failed. Its algorithm, kind and scope are used to hash
        // the peer certificates in the message, so those hashes can be compared with that pin.
        Pin attempt = null;

        for (Pin pin : pins) {
            if (isComplete(pin)) {
                if (matchesChain(pin, peerCertificates)) {

                    // Pinning requirements met, break out of method
                    return;
                }

                attempt = pin;
            }
        }

        // (Prepare for pin failure)
        // Find expected values, safely
        final HashAlgorithm algorithm = (attempt != null) ? attempt.algorithm : null;
        final KeyKind kind = (attempt != null) ? attempt.type : null;
        final Scope scope = (attempt != null) ? attempt.scope : null;

        // Certificate pinning failure
        final StringBuilder message = new StringBuilder();
        message.append("Certificate pinning failure!");
        message.append("\n  Peer certificate chain:");

        // Iterate through certificates from peer
        for (int i = 0, c = peerCertificates.size(); i < c; i++) {
            final Certificate x509 = peerCertificates.get(i);
            final Pin alt = createPin(x509, algorithm, kind, scope);

            message.append("\n    ");
            message.append(alt.shortDescription());
            message.append(": ");

            if (x509 instanceof X509Certificate) {
                final X509Certificate cert = (X509Certificate) x509;
                // X.509 certificates are named by their subject DN; any other certificate type
                // falls back to its public key's toString.
                message.append(cert.getSubjectDN().getName());
            } else {
                message.append(x509.getPublicKey().toString());
            }
        }

        message.append("\n  Pinned certificates matching ");
        message.append(hostname);
        message.append(":");

        // List defined certificates
        for (Pin defined : pins) {
            message.append("\n    ");
            message.append(defined.toString());
        }

        // check does not declare this checked exception. The throw keyword only tells the compiler
        // that this path ends, because sneakyThrow throws before it returns.
        throw sneakyThrow(new SSLPeerUnverifiedException(message.toString()));
    }

    /**
     * Example: "api.example.com" has first=3 and last=11, so it also looks up "*.example.com".
     * "example.com" or a name with no dot has first == last, so no wildcard lookup happens. Only
     * the immediate parent domain is tried.
     */
    Set<Pin> findPins(String hostname) {
        Set<Pin> directPins = pins.get(hostname);
        Set<Pin> wildcardPins = null;

        final int first = hostname.indexOf('.');
        final int last = hostname.lastIndexOf('.');

        if (first != last) {
            wildcardPins = pins.get("*." + hostname.substring(first + 1));
        }

        if ((directPins == null) && (wildcardPins == null)) {
            return null;
        } else if ((directPins != null) && (wildcardPins != null)) {
            // A new set keeps the stored sets untouched, with direct pins first and wildcard pins
            // after.
            final Set<Pin> combinedPins = new LinkedHashSet<Pin>();
            combinedPins.addAll(directPins);
            combinedPins.addAll(wildcardPins);

            return combinedPins;
        } else if (directPins != null) {
            return directPins;
        } else {
            return wildcardPins;
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mapped to JCA digest names in hash(); any value not listed there uses SHA-256.
     */
    public enum HashAlgorithm {
        SHA512,
        SHA256,
        SHA1,
        MD5
    }

    public enum KeyKind {
        Certificate,
        PublicKey
    }

    public enum Scope {

        // Any certificate in the peer chain may match
        Chain,

        // Only the leaf (first) certificate may match
        Leaf
    }

    /**
     * Any field may be null; isComplete filters out such pins before matching.
     */
    public static final class Pin {

        private ByteString hash;
        private HashAlgorithm algorithm;
        private KeyKind type;
        private Scope scope;

        public Pin(ByteString hash, HashAlgorithm algorithm, KeyKind type, Scope scope) {
            this.hash = hash;
            this.algorithm = algorithm;
            this.type = type;
            this.scope = scope;
        }

        /**
         * Example output: "[Hex:<hex digest>, Mode:SHA256, Data:PublicKey, Target:Leaf]". A null
         * field prints "?", and the short form leaves out Target.
         */
        private String describe(boolean detailed) {
            final StringBuilder builder = new StringBuilder();
            builder.append("[");

            builder.append("Hex:");
            if (hash != null) {
                builder.append(hash.hex());
            } else {
                builder.append("?");
            }

            builder.append(", Mode:");
            if (algorithm != null) {
                builder.append(algorithm);
            } else {
                builder.append("?");
            }

            builder.append(", Data:");
            if (type != null) {
                builder.append(type);
            } else {
                builder.append("?");
            }

            if (detailed) {
                builder.append(", Target:");
                if (scope != null) {
                    builder.append(scope);
                } else {
                    builder.append("?");
                }
            }

            builder.append("]");

            return builder.toString();
        }

        public String shortDescription() {
            return describe(false);
        }

        @Override
        public String toString() {
            return describe(true);
        }
    }
}
