/*
 * Adds no behaviour; endDocument runs DelegatingHandler's version unchanged.
 */
package app.util;

import app.util.xml.DelegatingHandler;

public class DocumentHandler extends DelegatingHandler {

    @Override
    public void endDocument() {
        super.endDocument();
    }

}
