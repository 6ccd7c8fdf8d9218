/*
 * Empty subclass of DocumentHandler that PoiAttributeHandler extends; it adds no behavior of its
 * own.
 */
package com.dorvibex.netcash.poi.xml;

import app.util.DocumentHandler;

public class BaseXmlHandler extends DocumentHandler {
}
