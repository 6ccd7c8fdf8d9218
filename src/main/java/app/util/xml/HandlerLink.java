/*
 * Link type whose advance is called by DelegatingHandler when a document ends.
 */
package app.util.xml;

public class HandlerLink {

    public HandlerLink advance() {
        throw null;
    }

}
