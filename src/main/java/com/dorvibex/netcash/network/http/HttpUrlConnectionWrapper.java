/*
 * Adapts an OkHttp-backed HttpURLConnection to the ksoap2 ServiceConnection interface, so a SOAP
 * transport sends its calls through OkHttp. The constructor builds the single connection, and
 * every interface method forwards to it. Response headers are flattened to one HeaderProperty per
 * value.
 */
package com.dorvibex.netcash.network.http;

import okhttp3.OkHttpClient;
import okhttp3.internal.huc.OkHttpURLConnection;

import org.ksoap2.HeaderProperty;
import org.ksoap2.transport.ServiceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUrlConnectionWrapper implements ServiceConnection
{
  private HttpURLConnection connection;

  public HttpUrlConnectionWrapper(OkHttpClient httpClient, String url, int timeout)
  {
    try
    {
      // With no client given, a new one is built that uses the timeout in milliseconds for both
      // connect and read; a given client keeps its own settings.
      if (httpClient == null)
      {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        httpClient = builder.build();
      }
      connection = new OkHttpURLConnection(new URL(url), httpClient);
      connection.setUseCaches(false);
      connection.setDoOutput(true);
      connection.setDoInput(true);
      // These set the timeout on the connection itself, whether or not a client was supplied.
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      return;
    }
    catch (Throwable thrown)
    {
      // rethrow always throws, so this line never completes; for example, a MalformedURLException
      // from a bad url reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public InputStream getErrorStream() {
      return connection.getErrorStream();
  }

  @Override
  public List getResponseProperties() {
      Object key;
      LinkedList<Object> headers = new LinkedList<>();
      // A null header map leaves the list empty.
      Map<String, List<String>> headerFields = connection.getHeaderFields();
      if (headerFields != null)
      {
        Iterator<String> iterator = headerFields.keySet().iterator();
        while (true)
        {
          if (!iterator.hasNext())
            break;
          key = iterator.next();
          List<String> values = headerFields.get(key);
          // A header with values a and b becomes two HeaderProperty entries with the same key.
          for (int i = 0; i < values.size(); i++)
            headers.add(new HeaderProperty((String)key, values.get(i)));
        }
      }
      return headers;
  }

  @Override
  public void setFixedLengthStreamingMode(int length){
      connection.setFixedLengthStreamingMode(length);
  }

  @Override
  public InputStream openInputStream() throws IOException {
      return connection.getInputStream();
  }

  @Override
  public void disconnect(){
      connection.disconnect();
  }

  @Override
  public void setRequestProperty(String key, String value){
      connection.setRequestProperty(key, value);
  }

  @Override
  public int getResponseCode() throws IOException {
      return connection.getResponseCode();
  }

  @Override
  public OutputStream openOutputStream() throws IOException {
      return connection.getOutputStream();
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
      connection.setRequestMethod(method);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so any Throwable passes through
      // unchanged.
      throw (T) thrown;
  }
}
