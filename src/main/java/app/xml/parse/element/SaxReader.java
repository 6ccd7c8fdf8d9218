package app.xml.parse.element;

import app.net.response.Response;

public class SaxReader extends XmlParser {
    protected RootHandler handler2;

    public RootHandler getHandler() {
        return handler2;
    }

    public SaxReader(Response response, RootHandler handler) {
        super(response, handler);
        handler2 = handler;
        handler.onChildCreated(this);
        // reset runs after onChildCreated, so parsing starts from a fresh root element.
        handler2.reset();
    }
}
