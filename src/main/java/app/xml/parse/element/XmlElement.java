/*
 * Holds one parsed XML element and writes it back as text. Children sit in a table from qualified
 * name to a list in arrival order, while childOrder remembers each name's first appearance;
 * lookups, counts and output all go through these two. Text is gathered in an ElementText and
 * trimmed when read. Prefixes come from the descriptor's table and are resolved up the parent
 * chain set by addChild, and write passes the default namespace in effect down the tree.
 */
package app.xml.parse.element;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

import org.xml.sax.Attributes;

public class XmlElement {
    /**
     * Text that may arrive in pieces: appended pieces collect in buffer, and getValue joins them
     * into one trimmed string cached in value, so only one of the two holds the current text at a
     * time.
     */
    public class ElementText {
        private String value;
        private StringBuilder buffer;

        protected void append(String text) {
            if (text == null)
                return;
            // A new buffer first copies any cached value, so text read earlier is kept when more
            // arrives; for pieces " ab" and "c " getValue then gives "abc".
            if (buffer == null) {
                buffer = new StringBuilder();
                if (value != null)
                    buffer.append(value.toString());
            }
            buffer.append(text);
            value = null;
        }

        public String getValue() {
            if (value == null && buffer != null) {
                value = buffer.toString().trim();
                buffer = null;
            }
            return value;
        }

        public void setValue(String v) {
            value = v;
            buffer = null;
        }

        @Override
        public String toString() {
            return value != null ? value : "";
        }

        public ElementText() {
            value = null;
            buffer = null;
        }

        public ElementText(String text) {
            setValue(text);
        }
    }

    /**
     * Attribute text is set once through setValue, so unlike element text it is kept untrimmed;
     * the namespace URI and local name let writeStartTag choose a prefix.
     */
    public class Attribute extends ElementText {
        private String namespaceUri;
        private String localName;

        public Attribute(String namespaceUri, String localName, String text) {
            super(text);
            this.namespaceUri = namespaceUri;
            this.localName = localName;
        }
    }

    private static Hashtable DATE_FORMATS;
    private XmlElement parent;
    private String namespaceUri;
    private String name;
    private String qualifiedName;
    private ElementText text;
    /**
     * Qualified name to a Vector of the children with that name, in the order they were added.
     */
    private Hashtable children;
    private Hashtable attributes;
    /**
     * Qualified names by first appearance; with children a, b, a it holds a then b, so write emits
     * both a elements before b.
     */
    private Vector childOrder;
    private Hashtable namespaces;
    private Hashtable namespaceReverse;

    /**
     * The qualified name is computed once here and is this element's key in its parent's children
     * table.
     */
    private XmlElement(Hashtable namespaces, String namespace, String name, Attributes attributes, XmlElement children[]) {
        this.namespaceUri = namespace;
        this.name = name;
        qualifiedName = qualifiedName(namespace, name);
        setNamespaces(namespaces);
        readAttributes(attributes);
        addChildren(children);
    }

    private static void indent(StringBuilder sb, int level) {
        for (int i = 0; i < level; i++)
            sb.append("  ");
    }

    private void writeEndTag(StringBuilder sb, String defaultNamespace, int level) {
        // Levels -1 and -2 mean no indentation; any other level adds two spaces per step.
        if (level != -2 && level != -1)
            indent(sb, level);
        // An element in the inherited default namespace is unprefixed, as its start tag is.
        // Otherwise the prefix is resolved through ancestors, and without one the tag is unprefixed.
        String prefix = namespaceUri != null && namespaceUri.equals(defaultNamespace) ? null : resolvePrefix(namespaceUri);
        if (prefix == null)
            sb.append("</").append(name).append(">");
        else
            sb.append("</").append(prefix).append(':').append(name).append(">");
    }

    private ElementText ensureText() {
        if (text == null)
            text = new ElementText();
        return text;
    }

    /**
     * Looks only at this element's own URI-to-prefix table; resolvePrefix adds the ancestors.
     */
    private String prefixFor(String namespace) {
        String prefix = null;
        if (namespace != null && namespaces != null)
            prefix = (String) namespaces.get(namespace);
        return prefix;
    }

    /**
     * Joins the namespace and trimmed name with a colon, or gives just the name when the namespace
     * is null or empty: ("urn:a", " item") gives urn:a:item and (null, "item") gives item. A
     * non-null namespace still yields a string when the name is null; two nulls yield null.
     */
    public static String qualifiedName(String namespace, String name) {
        String qname = null;
        if (namespace != null) {
            StringBuilder nameBuilder = new StringBuilder();
            if (namespace.length() > 0) {
                nameBuilder.append(namespace);
                nameBuilder.append(":");
            }
            if (name != null)
                nameBuilder.append(name.trim());
            qname = nameBuilder.toString();
        } else if (name != null) {
            qname = name.trim();
        }
        return qname;
    }

    /**
     * Null becomes "". Tab, LF and CR become numeric references, e.g. '\n' becomes "&#10;", so
     * they survive attribute-value normalisation. Both quote kinds are escaped, so the result fits
     * either attribute quoting.
     */
    public static String escapeXml(String s) {
        StringBuilder sb = null;
        if (s != null) {
            sb = new StringBuilder();
            int i = 0;
            for (int len = s.length(); i < len; i++) {
                char c = s.charAt(i);
                if (c == '\t' || c == '\n' || c == '\r')
                    sb.append("&#" + (int) c + ";");
                else if (c == '<')
                    sb.append("&lt;");
                else if (c == '>')
                    sb.append("&gt;");
                else if (c == '&')
                    sb.append("&amp;");
                else if (c == '\'' || c == '"')
                    sb.append(c == '"' ? "&quot;" : "&apos;");
                else
                    sb.append(c);
            }

            s = sb.toString();
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Each attribute is stored under its qualified name, so of two with the same namespace and
     * local name only the last is kept; ones with no name or a null value are dropped, and with no
     * attributes the table stays null.
     */
    private void readAttributes(Attributes attrs) {
        if (attrs == null)
            return;
        int len = attrs.getLength();
        if (len > 0) {
            attributes = new Hashtable();
            for (int i = 0; i < len; i++) {
                String namespace = attrs.getURI(i);
                String name = attrs.getLocalName(i);
                String text = attrs.getValue(i);
                String qname = qualifiedName(namespace, name);
                if (qname != null && text != null) {
                    Attribute attribute = new Attribute(namespace, name, text);
                    attributes.put(qname, attribute);
                }
            }

        }
    }

    private void addChildren(XmlElement children[]) {
        if (children != null) {
            this.children = new Hashtable();
            childOrder = new Vector();
            int i = 0;
            for (int len = children.length; i < len; i++)
                addChild(children[i]);

        }
    }

    /**
     * The table is held as given, so this element shares the very table its descriptor returned.
     */
    private void setNamespaces(Hashtable namespaces) {
        this.namespaces = namespaces;
        if (this.namespaces != null) {
            if (namespaceReverse == null)
                namespaceReverse = new Hashtable();
            else
                namespaceReverse.clear();
            Enumeration keys = this.namespaces.keys();
            while (keys.hasMoreElements()) {
                String ns = (String) keys.nextElement();
                if (ns == null)
                    continue;
                Object value = this.namespaces.get(ns);
                if (!(value instanceof String))
                    continue;
                String pfx = (String) value;
                namespaceReverse.put(pfx, ns);
            }

        } else {
            namespaceReverse = null;
        }
    }

    /**
     * Searches this element, then each ancestor in turn, so the nearest declaration wins; null
     * when none declares the namespace.
     */
    private String resolvePrefix(String namespace) {
        String prefix = prefixFor(namespace);
        if (prefix == null && parent != null)
            prefix = parent.resolvePrefix(namespace);
        return prefix;
    }

    /**
     * Returns the default namespace that this element's children inherit, which write passes down.
     */
    private String writeStartTag(StringBuilder sb, String defaultNamespace, int level) {
        if (level != -2 && level != -1)
            indent(sb, level);
        sb.append("<");
        if (namespaceUri != null) {
            // A name in the inherited default namespace is bare; otherwise the element's own
            // prefix, then an ancestor's, is used, and with none the element declares its
            // namespace as the new default, e.g. <item xmlns="urn:a">, so its children in urn:a
            // appear unprefixed.
            if (namespaceUri.equals(defaultNamespace)) {
                sb.append(name);
            } else {
                String prefix = prefixFor(namespaceUri);
                if (prefix == null) {
                    prefix = resolvePrefix(namespaceUri);
                    if (prefix == null) {
                        defaultNamespace = namespaceUri;
                        sb.append(name).append(" xmlns=\"").append(namespaceUri).append("\"");
                    } else {
                        sb.append(prefix).append(':').append(name);
                    }
                } else {
                    sb.append(prefix).append(':').append(name);
                }
            }
        } else {
            // An element without a namespace inside a default namespace undeclares it with
            // xmlns="" and passes null on to its children.
            sb.append(name);
            if (defaultNamespace != null) {
                sb.append(" xmlns=\"\"");
                defaultNamespace = null;
            }
        }
        // Every prefix in this element's own table is declared on its tag; Hashtable order decides
        // the order of these declarations and of the attributes below.
        if (namespaces != null) {
            Enumeration keys = namespaces.keys();
            do {
                if (!keys.hasMoreElements())
                    break;
                String namespace = (String) keys.nextElement();
                String prefix = (String) namespaces.get(namespace);
                sb.append(" xmlns:").append(prefix).append("=\"").append(namespace).append("\"");
            } while (true);
        }
        if (attributes != null) {
            Enumeration keys = attributes.keys();
            do {
                if (!keys.hasMoreElements())
                    break;
                String qname = (String) keys.nextElement();
                Attribute attribute = (Attribute) attributes.get(qname);
                if (attribute != null) {
                    String namespace = attribute.namespaceUri;
                    String name = attribute.localName;
                    // Values are escaped, and a missing value is written as an empty string.
                    String attributeText = attribute.getValue();
                    if (attributeText != null)
                        attributeText = escapeXml(attributeText);
                    else
                        attributeText = "";
                    String prefix = null;
                    // An attribute whose namespace has no known prefix is written unprefixed.
                    if (namespace != null)
                        prefix = resolvePrefix(namespace);
                    if (prefix != null)
                        sb.append(" ").append(prefix).append(":").append(name).append("=\"").append(attributeText).append("\"");
                    else
                        sb.append(" ").append(name).append("=\"").append(attributeText).append("\"");
                }
            } while (true);
        }
        sb.append(">");
        return defaultNamespace;
    }

    /**
     * The parent link is set before the name check, so a nameless child can still resolve prefixes
     * through this element, though only named children are stored and written. Children with the
     * same name share one list in arrival order, and the name enters childOrder only the first
     * time.
     */
    protected void addChild(XmlElement child) {
        if (child != null) {
            child.parent = this;
            String qualifiedName = child.qualifiedName;
            if (qualifiedName != null) {
                if (children == null) {
                    children = new Hashtable();
                    childOrder = new Vector();
                }
                Vector list = (Vector) children.get(qualifiedName);
                if (list == null) {
                    list = new Vector();
                    children.put(qualifiedName, list);
                }
                list.addElement(child);
                if (childOrder == null)
                    childOrder = new Vector();
                if (!childOrder.contains(qualifiedName))
                    childOrder.addElement(qualifiedName);
            }
        }
    }

    protected void appendText(String t) {
        // The text holder is made on first use, so getText stays null for an element that never
        // received text.
        ensureText().append(t);
    }

    // level -1: no indentation; level -2: no indentation and no line breaks
    protected void write(StringBuilder sb, String defaultNamespace, int level) {
        // An element with children writes start tag, children and end tag on separate lines and
        // leaves out its own text; a nameless element such as the root writes only its children.
        if (childOrder != null) {
            // Children inherit the default namespace returned by the start tag; under a nameless
            // element it stays null.
            String defaultNamespace2 = null;
            if (qualifiedName != null) {
                defaultNamespace2 = writeStartTag(sb, defaultNamespace, level);
                if (level != -2)
                    sb.append("\n");
            }
            int i = 0;
            for (int count = childOrder.size(); i < count; i++) {
                String qname = (String) childOrder.elementAt(i);
                Vector list = (Vector) children.get(qname);
                if (list == null)
                    continue;
                // Children go one level deeper unless indentation is off; from toXmlString(0) on a
                // nameless root, top-level elements are already indented two spaces, since the
                // root adds a level without writing a tag.
                int nextLevel = level;
                if (level != -2 && level != -1)
                    nextLevel++;
                int j = 0;
                for (int len2 = list.size(); j < len2; j++) {
                    XmlElement child = (XmlElement) list.elementAt(j);
                    if (child != null)
                        child.write(sb, defaultNamespace2, nextLevel);
                }

            }

            if (qualifiedName != null) {
                writeEndTag(sb, defaultNamespace, level);
                if (level != -2)
                    sb.append("\n");
            }
        } else if (qualifiedName != null) {
            // A leaf keeps start tag, escaped text and end tag on one line, so the end tag is
            // written at -2 to skip indentation.
            writeStartTag(sb, defaultNamespace, level);
            String childText = getText();
            if (childText != null)
                sb.append(escapeXml(childText));
            writeEndTag(sb, defaultNamespace, -2);
            if (level != -2)
                sb.append("\n");
        }
    }

    public XmlElement getChild(String name) {
        return getChild(null, name, 0);
    }

    public XmlElement getChild(String name, int index) {
        return getChild(null, name, index);
    }

    /**
     * Null when there are no children, no such name, or the index lies outside 0 to count - 1;
     * with a null namespace, a child stored under a null or empty namespace is found by its name
     * alone.
     */
    public XmlElement getChild(String namespaceUri, String name, int index) {
        XmlElement child = null;
        if (children != null) {
            String qname = qualifiedName(namespaceUri, name);
            Vector list = (Vector) children.get(qname);
            if (list != null) {
                int max = list.size();
                if (index >= 0 && index < max)
                    return (XmlElement) list.elementAt(index);
            }
        }
        return child;
    }

    public int countChildren(String name) {
        return countChildren(null, name);
    }

    public int countChildren(String namespaceUri, String name) {
        int count = 0;
        if (children != null) {
            String qname = qualifiedName(namespaceUri, name);
            Vector list = (Vector) children.get(qname);
            if (list != null)
                count = list.size();
        }
        return count;
    }

    /**
     * The first name in childOrder belongs to the first named child ever added, so this returns
     * that child; RootHandler takes its result from here.
     */
    public XmlElement getFirstChild() {
        XmlElement child = null;
        if (childOrder != null && childOrder.size() > 0) {
            String qname = (String) childOrder.elementAt(0);
            Vector list = (Vector) children.get(qname);
            if (list != null && list.size() > 0)
                return (XmlElement) list.elementAt(0);
        }
        return child;
    }

    /**
     * Null if no text arrived; otherwise trimmed as ElementText.getValue gives it.
     */
    public String getText() {
        return text == null ? null : text.getValue();
    }

    public String getChildText(String name) {
        return getChildText(null, name, 0);
    }

    public String getChildText(String namespace, String name, int index) {
        String childText = null;
        XmlElement child = getChild(namespace, name, index);
        if (child != null)
            childText = child.getText();
        return childText;
    }

    @Override
    public String toString() {
        return toXmlString(0);
    }

    /**
     * Level 0 indents by nesting, -1 drops indentation and -2 also drops line breaks; writing
     * starts with no default namespace.
     */
    public String toXmlString(int level) {
        StringBuilder sb = new StringBuilder();
        write(sb, null, level);
        return sb.toString();
    }

    /**
     * A null descriptor gives an element with no name or namespace, whose qualified name is null,
     * so addChild does not store it and write emits no tags for it.
     */
    protected XmlElement(ElementDescriptor descriptor, Attributes attrs) {
        this(descriptor != null ? descriptor.getNamespaces() : null, descriptor != null ? descriptor.getNamespaceUri() : null, descriptor != null ? descriptor.getName() : null, attrs, null);
    }

    static {
        DATE_FORMATS = new Hashtable();
        Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        new SimpleDateFormat();
        DATE_FORMATS.put("yyyy-MM-dd'T'HH:mm:ss", new Object() {
        });
        DATE_FORMATS.put("yyyy-MM-dd", new Object() {
        });
        DATE_FORMATS.put("yyyyMMdd", new Object() {
        });
    }
}
