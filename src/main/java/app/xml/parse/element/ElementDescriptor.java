/*
 * Describes which XML elements a parse should recognise. Each descriptor has a namespace URI, a
 * local name, optional prefix declarations and a table of child descriptors keyed by the qualified
 * name that getChild looks up, so a tree of descriptors acts as a schema for the expected
 * document.
 */
package app.xml.parse.element;

import java.util.Hashtable;

public class ElementDescriptor {
    private Hashtable namespaces;
    protected Hashtable children;
    protected String namespaceUri;
    protected String name;

    public ElementDescriptor(String name) {
        this(null, name, null);
    }

    public ElementDescriptor(String name, ElementDescriptor children[]) {
        this(null, name, children);
    }

    public ElementDescriptor(String namespaceUri, String name, ElementDescriptor children[]) {
        this(null, namespaceUri, name, children);
    }

    public ElementDescriptor(String prefix, String namespaceUri, String name, ElementDescriptor children[]) {
        this.namespaceUri = namespaceUri;
        this.name = name;
        addNamespace(prefix, namespaceUri);
        this.children = null;
        // With no array, children stays null and getChild finds nothing; null entries are skipped,
        // and a later child with the same qualified name replaces an earlier one.
        if (children != null) {
            this.children = new Hashtable();
            int i = 0;
            for (int len = children.length; i < len; i++) {
                ElementDescriptor child = children[i];
                if (child == null)
                    continue;
                // Namespace urn:a with name item gives the key urn:a:item; a null or empty
                // namespace gives just item.
                String qname = XmlElement.qualifiedName(child.namespaceUri, child.name);
                this.children.put(qname, child);
            }
        }
    }

    public ElementDescriptor getChild(String namespace, String name) {
        ElementDescriptor child = null;
        if (children != null) {
            String qname = XmlElement.qualifiedName(namespace, name);
            if (qname != null)
                child = (ElementDescriptor) children.get(qname);
        }
        return child;
    }

    public String getNamespaceUri() {
        return namespaceUri;
    }

    public String getName() {
        return name;
    }

    public Hashtable getNamespaces() {
        return namespaces;
    }

    // Namespaces are keyed by URI, mapping to their prefix
    public ElementDescriptor addNamespace(String prefix, String namespaceUri) {
        // A pair is recorded only when both values are present, as Hashtable refuses nulls; the
        // three-argument constructors pass a null prefix and so record none.
        if (prefix != null && namespaceUri != null) {
            if (namespaces == null)
                namespaces = new Hashtable();
            namespaces.put(namespaceUri, prefix);
        }
        return this;
    }
}
