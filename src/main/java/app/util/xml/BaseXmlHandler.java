/*
 * SAX handler base that gives lexical callbacks no-op defaults and lets endDocument throw without
 * declaring SAXException.
 */
package app.util.xml;

public class BaseXmlHandler extends LexicalHandlerAdapter {

    public BaseXmlHandler() {
        this(null, null);
    }

    public BaseXmlHandler(XmlContext context, HandlerLink link) {
        init(context, link);
    }

    private void init(XmlContext context, HandlerLink link) {
        setup();
    }

    private void setup() {
    }

    // The SAXException declared by DefaultHandler is rethrown unchecked,
    // so overriding handlers need no throws clause.
    @Override
    public void endDocument() {
        try {
            super.endDocument();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached with a value but
            // satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
