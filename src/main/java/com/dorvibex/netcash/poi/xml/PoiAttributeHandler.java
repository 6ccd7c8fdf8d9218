/*
 * Collects the text of a Name and a Value child inside one PoiAttribute element. Poi reads the
 * pair through getName and getValue once that element closes. startDocument clears both and must
 * come before the other callbacks.
 */
package com.dorvibex.netcash.poi.xml;

import org.xml.sax.Attributes;

import com.dorvibex.netcash.util.text.Strings;

public class PoiAttributeHandler extends BaseXmlHandler {

	private static final int NONE = -100;
	private static final int NAME = -1;
	private static final int VALUE = -2;
	private String name;
	private String value;

	private int currentElement;

	@Override
	public void characters(char[] ch, int start, int length) {
		String data = null;
		if (ch != null && start >= 0 && length > 0) {
			data = new String(ch, start, length);
		}

		switch (currentElement) {
		case NAME:
			this.name = Strings.concat(name, data);
			break;
		case VALUE:
			this.value = Strings.concat(value, data);
			break;
		default:
			break;
		}
	}

	@Override
	public void endElement(String uri, String lname, String qname) {
		// Any closing tag, Name or Value included, stops collection, so text between the children
		// is dropped.
		currentElement = NONE;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public void startDocument() {
		this.name = null;
		this.value = null;
		// Text that arrives before the first child element counts toward the name.
		this.currentElement = NAME;
	}

	@Override
	public void startElement(String uri, String lname, String qname,
			Attributes atts) {
		if ("Name".equals(lname)) {
			currentElement = NAME;
		} else if ("Value".equals(lname)) {
			currentElement = VALUE;
		} else {
			currentElement = NONE;
		}
	}
}
