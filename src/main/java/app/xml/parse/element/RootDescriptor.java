/*
 * Nameless descriptor whose children list the accepted top-level elements.
 */
package app.xml.parse.element;

public class RootDescriptor extends ElementDescriptor {
    public RootDescriptor(ElementDescriptor[] children) {
        super(null, null, children);
    }
}
