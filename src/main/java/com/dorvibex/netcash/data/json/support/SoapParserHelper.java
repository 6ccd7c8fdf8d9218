/*
 * Declares lookups of strings, integers, dates and raw property values in ksoap2 SoapObject
 * responses, by property name or by index.
 */
package com.dorvibex.netcash.data.json.support;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * Helper for SOAP based responses.
 */
public interface SoapParserHelper {
  Date optDate(SoapObject root, String key);

  Integer optIntegerFromObject(Object object, String key);

  Object getObject(SoapObject root, String key);

  Object getValueAt(SoapObject root, int index);

  String optString(SoapObject root, String key);

  Integer optInteger(SoapObject root, String key);
}
