/*
 * IOException subtype that carries only a message text.
 */
package app.xml.parse.element;

import java.io.IOException;

public class XmlException extends IOException {
    public XmlException(String message) {
        super(message);
    }
}
