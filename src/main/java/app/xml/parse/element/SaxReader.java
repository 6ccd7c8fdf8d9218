/*
 * Keeps the RootHandler it is built with, calls its onChildCreated hook, then resets it to a fresh
 * root element.
 */
package app.xml.parse.element;

import app.net.response.Response;

public class SaxReader extends XmlParser {
    protected RootHandler rootHandler;

    public RootHandler getHandler() {
        return rootHandler;
    }

    public SaxReader(Response response, RootHandler handler) {
        super(response, handler);
        rootHandler = handler;
        handler.onChildCreated(this);
        rootHandler.reset();
    }
}
