/*
 * Routes SAX events through a chain of handlers to build an XmlElement tree holding only elements
 * named by the descriptors. Each handler owns one element; when an element at its own level
 * matches a child descriptor, it creates a child handler, adds the new element under its own and
 * forwards every event to it until that element closes. Unmatched or nil elements are skipped
 * along with their content.
 */
package app.xml.parse.element;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StateHandler extends LexicalEventAdapter {
    protected XmlElement element;
    protected ElementDescriptor descriptor;
    /**
     * Elements opened since this handler started and not yet closed; zero means events are
     * directly inside this handler's element.
     */
    private int depth;
    protected StateHandler child;

    public StateHandler(ElementDescriptor descriptor) {
        this(descriptor, new XmlElement(descriptor, null));
    }

    private void clearState() {
        child = null;
        depth = 0;
    }

    private void setState(ElementDescriptor descriptor, XmlElement element) {
        this.descriptor = descriptor;
        this.element = element;
        clearState();
    }

    public void reset() {
        if (descriptor != null)
            setState(descriptor, new XmlElement(descriptor, null));
        else
            setState(null, null);
    }

    @Override
    public void characters(char ch[], int start, int length) {
        if (child != null)
            child.characters(ch, start, length);
        else if (depth == 0 && element != null && ch != null && start >= 0 && length > 0) {
            String s = new String(ch, start, length);
            element.appendText(s);
        }
    }

    protected void start() {
        clearState();
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String namespace, String name, String qname) {
        // For <item><name/></item> the parent's depth goes 1, 2, 1, 0; only at 0 is the child
        // handler dropped, so a child never receives the end event of its own element.
        depth--;
        if (depth == 0)
            child = null;
        if (child != null)
            child.endElement(namespace, name, qname);
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        start();
    }

    @Override
    public void startElement(String namespace, String name, String qname, Attributes atts) {
        if (child != null) {
            child.startElement(namespace, name, qname, atts);
        } else if (depth == 0) {
            String nilString = null;
            if (atts != null)
                nilString = atts.getValue("http://www.w3.org/2001/XMLSchema-instance", "nil");
            // An element whose xsi:nil is true in any letter case gets no element, so it is
            // skipped like an unknown one.
            boolean isNil = nilString != null && nilString.toLowerCase(Locale.getDefault()).equals("true");
            if (!isNil && descriptor != null) {
                String trimNs = namespace == null ? null : namespace.trim();
                // The lookup key is the trimmed local name when the parser supplies one, else the
                // trimmed qname, combined with the namespace by qualifiedName.
                String trimName = name == null ? null : name.trim();
                if (trimName == null || trimName.isEmpty())
                    trimName = qname == null ? null : qname.trim();
                ElementDescriptor childDescriptor = descriptor.getChild(trimNs, trimName);
                if (childDescriptor != null) {
                    XmlElement childElement = new XmlElement(childDescriptor, atts);
                    StateHandler childHandler = new StateHandler(childDescriptor, childElement);
                    if (element != null)
                        element.addChild(childElement);
                    child = childHandler;
                    // start clears the new handler's depth, so it counts from inside its own
                    // element.
                    child.start();
                }
            }
        }
        // Depth grows for every start event, matched or not, so each endElement pairs with it.
        depth++;
    }

    public StateHandler(ElementDescriptor descriptor, XmlElement element) {
        setState(descriptor, element);
    }
}
