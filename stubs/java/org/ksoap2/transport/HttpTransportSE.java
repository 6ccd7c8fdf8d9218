/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: sends a SOAP envelope as an HTTP
 * POST to url through the ServiceConnection that a subclass supplies, and reads the reply envelope
 * back into it. A reply that is not 2xx counts only when it carries a SOAP Fault; otherwise it is an
 * IOException.
 */
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParserException;

public abstract class HttpTransportSE {

    /** Connect and read timeout, in milliseconds, when none is given. */
    public static final int DEFAULT_TIMEOUT = 20000;

    protected String url;
    protected int timeout;

    public HttpTransportSE(String url) {
        this(url, DEFAULT_TIMEOUT);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** A new connection to url for one call. */
    public abstract ServiceConnection getServiceConnection() throws IOException;

    public void call(String soapAction, SoapEnvelope envelope)
            throws IOException, XmlPullParserException {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        envelope.write(request);
        byte[] body = request.toByteArray();

        ServiceConnection connection = getServiceConnection();
        try {
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestMethod("POST");
            OutputStream out = connection.openOutputStream();
            out.write(body);
            out.close();

            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            InputStream in = ok ? connection.openInputStream() : connection.getErrorStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);
            if (!ok) {
                try {
                    envelope.parse(new ByteArrayInputStream(reply));
                } catch (XmlPullParserException notSoap) {
                    envelope.bodyIn = null;
                }
                if (!(envelope.bodyIn instanceof SoapFault)) {
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                }
                return;
            }
            envelope.parse(new ByteArrayInputStream(reply));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
