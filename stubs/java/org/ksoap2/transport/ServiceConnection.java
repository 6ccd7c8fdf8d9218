/*
 * Stand-in (stubs/) for ksoap2-android, which no registry serves: the HTTP connection that
 * HttpTransportSE sends a SOAP request through. The app supplies it (HttpUrlConnectionWrapper).
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface ServiceConnection {

    void setRequestProperty(String key, String value) throws IOException;

    void setRequestMethod(String method) throws IOException;

    void setFixedLengthStreamingMode(int length);

    OutputStream openOutputStream() throws IOException;

    int getResponseCode() throws IOException;

    /** The reply's headers, one org.ksoap2.HeaderProperty per value. */
    List getResponseProperties() throws IOException;

    InputStream openInputStream() throws IOException;

    InputStream getErrorStream();

    void disconnect() throws IOException;
}
