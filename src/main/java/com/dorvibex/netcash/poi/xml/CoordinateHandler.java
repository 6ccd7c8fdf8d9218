/*
 * SAX handler that reads a Latitude and a Longitude element and turns their text into floats. Text
 * arriving between an element's start and end is gathered for that element, then parsed when it
 * closes. The constructor's values stay in place for any coordinate the document lacks.
 */
package com.dorvibex.netcash.poi.xml;

import org.xml.sax.Attributes;

import app.util.xml.LexicalHandlerAdapter;
import com.dorvibex.netcash.util.text.Strings;

public class CoordinateHandler extends LexicalHandlerAdapter {
	private static final int LATITUDE = -1;
	private static final int LONGITUDE = -2;
	private static final int NONE = -100;

	private String latitudeText;
	private String longitudeText;
	private int currentElement;

	private float latitude;
	private float longitude;

	public CoordinateHandler(float latitude, float longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		String data = null;
		// An empty or out-of-range chunk leaves data null, which is still passed to
		// Strings.concat.
		if (ch != null && start >= 0 && length > 0) {
			data = new String(ch, start, length);
		}

		switch (currentElement) {
		case LATITUDE:
			latitudeText = Strings.concat(latitudeText, data);
			break;
		case LONGITUDE:
			longitudeText = Strings.concat(longitudeText, data);
			break;
		default:
			break;
		}
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	@Override
	public void endElement(String uri, String lname, String qname) {
		if ("Latitude".equals(lname)) {
			// Float.parseFloat throws NumberFormatException on malformed text, or
			// NullPointerException if the element had no text, and the exception leaves this
			// method.
			latitude = Float.parseFloat(latitudeText);
		} else if ("Longitude".equals(lname)) {
			longitude = Float.parseFloat(longitudeText);
		}
		// Resetting here means whitespace between elements is not added to either coordinate.
		currentElement = NONE;
	}

	@Override
	public void startDocument() {
		latitudeText = null;
		longitudeText = null;

		// Text that arrives before the first element is treated as latitude.
		currentElement = LATITUDE;
	}

	@Override
	public void startElement(String uri, String lname, String qname,
			Attributes atts) {
		if ("Latitude".equals(lname)) {
			currentElement = LATITUDE;
		} else if ("Longitude".equals(lname)) {
			currentElement = LONGITUDE;
		} else {
			currentElement = NONE;
		}
	}
}
