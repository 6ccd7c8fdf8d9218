/*
 * Gives DefaultHandler the SAX lexical callbacks as no-ops, so subclasses can act as a
 * LexicalHandler while ignoring comments, DTD, entity and CDATA boundary events; CDATA text still
 * arrives through characters.
 */
package app.xml.parse.element;

import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class LexicalEventAdapter extends DefaultHandler implements LexicalHandler {
    @Override
    public void comment(char[] ch, int start, int len) {
    }

    @Override
    public void endCDATA() {
    }

    @Override
    public void endDTD() {
    }

    @Override
    public void endEntity(String name) {
    }

    @Override
    public void startCDATA() {
    }

    @Override
    public void startDTD(String name, String publicId, String systemId) {
    }

    @Override
    public void startEntity(String name) {
    }
}
