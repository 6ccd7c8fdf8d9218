/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: the SOAP 1.1 envelope, with the
 * outgoing body (bodyOut) and the body read from the reply (bodyIn). Only the members the app uses.
 */
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParserException;

public abstract class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** The first element of the reply's Body: an object, or a SoapFault. */
    public Object bodyIn;
    /** The object written into the request's Body. */
    public Object bodyOut;
    /** Writes the method element with a default namespace, so its parameters are qualified too. */
    public boolean dotNet;

    protected final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Writes the whole request envelope, as UTF-8 XML. */
    public abstract void write(OutputStream out) throws IOException;

    /** Reads a reply envelope and sets bodyIn. */
    public abstract void parse(InputStream in) throws IOException, XmlPullParserException;
}
