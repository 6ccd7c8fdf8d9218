/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: writes bodyOut (a SoapObject) as
 * a SOAP 1.1 request envelope, and reads a reply envelope into bodyIn. In a reply, an element with
 * child elements becomes a SoapObject, an element with xsi:nil="true" a null property, any other
 * element (empty ones included) a SoapPrimitive of its text, and a Fault a SoapFault.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The content of the reply's body element: null when it is empty, its only property when it
     * has one, else the list of its properties. A Fault is thrown.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof SoapObject)) {
            return bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        switch (body.getPropertyCount()) {
            case 0:
                return null;
            case 1:
                return body.getProperty(0);
            default:
                return new ArrayList<>(body.values);
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI)
                .append("\" xmlns:d=\"").append(XSD).append("\"><v:Header/><v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject method = (SoapObject) bodyOut;
            String tag = dotNet ? method.name : "n0:" + method.name;
            xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                    .append(escape(method.namespace)).append("\">");
            writeProperties(xml, method);
            xml.append("</").append(tag).append('>');
        }
        xml.append("</v:Body></v:Envelope>");
        out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void writeProperties(StringBuilder xml, SoapObject object) {
        for (int i = 0; i < object.names.size(); i++) {
            String name = object.names.get(i);
            Object value = object.values.get(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\"/>");
                continue;
            }
            xml.append('<').append(name).append('>');
            if (value instanceof SoapObject) {
                writeProperties(xml, (SoapObject) value);
            } else {
                xml.append(escape(value.toString()));
            }
            xml.append("</").append(name).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    @Override
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        Element envelope;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Reports malformed XML only through the exception, not on the console.
            builder.setErrorHandler(new DefaultHandler());
            envelope = builder.parse(in).getDocumentElement();
        } catch (SAXException | ParserConfigurationException e) {
            throw new XmlPullParserException(e.getMessage());
        }
        if (!isEnv(envelope, "Envelope")) {
            throw new XmlPullParserException("Not a SOAP envelope: " + envelope.getTagName());
        }
        Element body = null;
        for (Element child : children(envelope)) {
            if (isEnv(child, "Body")) {
                body = child;
            }
        }
        if (body == null) {
            throw new XmlPullParserException("SOAP envelope without a Body");
        }
        List<Element> content = children(body);
        if (content.isEmpty()) {
            bodyIn = null;
        } else if (isEnv(content.get(0), "Fault")) {
            bodyIn = readFault(content.get(0));
        } else {
            bodyIn = readObject(content.get(0));
        }
    }

    private static SoapFault readFault(Element fault) {
        String code = null;
        String text = null;
        String actor = null;
        for (Element child : children(fault)) {
            switch (child.getLocalName()) {
                case "faultcode":
                    code = child.getTextContent().trim();
                    break;
                case "faultstring":
                    text = child.getTextContent().trim();
                    break;
                case "faultactor":
                    actor = child.getTextContent().trim();
                    break;
                default:
                    break;
            }
        }
        return new SoapFault(code, text, actor);
    }

    private static SoapObject readObject(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child : children(element)) {
            Object value;
            if ("true".equals(child.getAttributeNS(XSI, "nil"))) {
                value = null;
            } else if (children(child).isEmpty()) {
                value = new SoapPrimitive(child.getTextContent());
            } else {
                value = readObject(child);
            }
            object.addProperty(child.getLocalName(), value);
        }
        return object;
    }

    private static boolean isEnv(Element element, String localName) {
        return ENV.equals(element.getNamespaceURI()) && localName.equals(element.getLocalName());
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }
}
