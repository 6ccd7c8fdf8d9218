/*
 * Template for reading a response: the subclass's root descriptor is wrapped in a RootHandler, a
 * SaxReader is run over the response with it, and the subclass then builds the result from the
 * filled handler.
 */
package app.xml.parse;

import app.net.response.Response;
import app.xml.parse.element.RootDescriptor;
import app.xml.parse.element.RootHandler;
import app.xml.parse.element.SaxReader;

import java.io.IOException;

public abstract class XmlParser {
    public Object parse(Response response) throws IOException {
        RootHandler rootHandler = new RootHandler(createRootHandler());
        SaxReader reader = new SaxReader(response, rootHandler);
        reader.parse();
        return extractResult(reader.getHandler());
    }

    protected abstract RootDescriptor createRootHandler();

    protected abstract Object extractResult(RootHandler handler);
}
