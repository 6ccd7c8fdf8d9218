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

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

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
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        if (!isEnv(parser, "Envelope")) {
            throw new XmlPullParserException("Not a SOAP envelope: " + parser.getName());
        }
        boolean hasBody = false;
        bodyIn = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (!isEnv(parser, "Body")) {
                readValue(parser, false);
                continue;
            }
            hasBody = true;
            if (parser.nextTag() == XmlPullParser.START_TAG) {
                bodyIn = isEnv(parser, "Fault") ? readFault(parser) : readValue(parser, true);
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    readValue(parser, false);
                }
            }
        }
        if (!hasBody) {
            throw new XmlPullParserException("SOAP envelope without a Body");
        }
    }

    private static SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null;
        String text = null;
        String actor = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            Object value = readValue(parser, false);
            if ("faultcode".equals(name)) {
                code = String.valueOf(value).trim();
            } else if ("faultstring".equals(name)) {
                text = String.valueOf(value).trim();
            } else if ("faultactor".equals(name)) {
                actor = String.valueOf(value).trim();
            }
        }
        return new SoapFault(code, text, actor);
    }

    /**
     * Reads the element the parser stands on, up to its end tag: a SoapObject when it has child
     * elements (or always, with asObject), null when it is nil, else a SoapPrimitive of its text.
     */
    private static Object readValue(XmlPullParser parser, boolean asObject)
            throws IOException, XmlPullParserException {
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = asObject ? new SoapObject(namespace, name) : null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String childName = parser.getName();
                object.addProperty(childName, readValue(parser, false));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of the reply");
            }
        }
        if (nil) {
            return null;
        }
        return object != null ? object : new SoapPrimitive(text.toString());
    }

    private static boolean isEnv(XmlPullParser parser, String name) {
        return ENV.equals(parser.getNamespace()) && name.equals(parser.getName());
    }
}
