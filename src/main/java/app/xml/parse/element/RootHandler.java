/*
 * Top-level state handler whose result, once the document ends, is the first element added under
 * its nameless root element; current follows that root and is renewed by reset. onChildCreated is
 * an empty hook.
 */
package app.xml.parse.element;

import org.xml.sax.SAXException;

public class RootHandler extends StateHandler {
    protected XmlElement current;
    protected XmlElement result;

    public RootHandler(RootDescriptor descriptor) {
        super(descriptor);
        current = element;
    }

    @Override
    public void reset() {
        super.reset();
        current = element;
    }

    public XmlElement getResult() {
        return result;
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        if (current != null)
            result = current.getFirstChild();
    }

    public void onChildCreated(SaxReader reader) {
    }
}
