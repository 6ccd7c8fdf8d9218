/*
 * Contract for an XML client: build requests by namespace and name, execute against a url and
 * action, and disconnect.
 */
package com.dorvibex.netcash.network.http;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public abstract interface XmlHttpClient
{
  public abstract void disconnect();

  public abstract ResponseHolder executeRequest(String url, String action)
          throws IOException, XmlPullParserException;

  public abstract RequestBuilder newRequest(String namespace, String name);
}
