/*
 * Declares a single operation that turns a byte array into its hash digest.
 */
package app.digest;

public interface Digester {
    byte[] digest(byte[] data);
}
