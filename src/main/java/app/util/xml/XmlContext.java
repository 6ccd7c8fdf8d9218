/*
 * Type with no members that BaseXmlHandler's constructor accepts as context.
 */
package app.util.xml;

public class XmlContext {

}
