/*
 * Extends endDocument by advancing the optional delegate link after the base handling.
 */
package app.util.xml;

public class DelegatingHandler extends BaseXmlHandler {

    protected HandlerLink delegate;

    @Override
    public void endDocument() {
        super.endDocument();
        // The link advances only after super.endDocument returns without throwing.
        if (delegate != null) {
            delegate.advance();
        }
    }

}
