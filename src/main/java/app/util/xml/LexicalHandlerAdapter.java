/*
 * Joins SAX's DefaultHandler with LexicalHandler, giving every lexical callback an empty body.
 */
package app.util.xml;

import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Comments, CDATA sections, DTD declarations and entity boundaries are therefore ignored unless a
 * subclass overrides these methods.
 */
public class LexicalHandlerAdapter extends DefaultHandler implements LexicalHandler {

    @Override
    public void comment(char[] ch, int start, int length) {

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
