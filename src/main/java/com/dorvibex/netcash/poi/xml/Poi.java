/*
 * Point of interest that is also its own SAX handler. Fed the parse events for one POI, it fills
 * id, coordinates, country and a table of named attributes, and each nested PoiAttribute is passed
 * to a PoiAttributeHandler until it closes. A numeric distance attribute becomes the key compareTo
 * sorts on, so parsed lists can be ordered nearest first. startDocument must run before the other
 * callbacks, since it creates the attribute table and sets the defaults.
 */
package com.dorvibex.netcash.poi.xml;

import java.io.Serializable;
import java.util.Hashtable;

import org.xml.sax.Attributes;

import app.util.xml.LexicalHandlerAdapter;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.util.text.Strings;

public class Poi extends LexicalHandlerAdapter implements Serializable,
		Comparable {
	public enum PoiType {
		BBVA_ATM, BBVA_BRANCH
	}

	private static final int ID = -1;
	private static final int TYPE = -2;
	private static final int LATITUDE = -3;
	private static final int LONGITUDE = -4;
	private static final int COUNTRY = -5;
	private static final int NONE = -100;

	private String id;
	private PoiType type;
	private float latitude;
	private float longitude;
	private String country;
	private float distance;

	/**
	 * Name-to-value pairs from PoiAttribute elements; startDocument creates or empties it, so a
	 * Poi built with the no-argument constructor needs startDocument before getAttribute.
	 */
	private Hashtable attributes;
	private String cachedAddress;

	/**
	 * Non-null only while inside a PoiAttribute element, and marked transient, so serialization
	 * leaves it out.
	 */
	private transient PoiAttributeHandler attributeHandler;
	private String latitudeText;
	private String longitudeText;
	private int currentElement;

	public Poi() {
	}

	public Poi(String id, PoiType type, float latitude, float longitude,
			String country, float distance, Hashtable attributes) {
		this.id = id;
		this.type = type;
		this.latitude = latitude;
		this.longitude = longitude;
		this.country = country;
		this.distance = distance;
		this.attributes = attributes;
	}

	public String getAttribute(String key) {
		return (String) this.attributes.get(key);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (this.attributeHandler != null) {
			this.attributeHandler.characters(ch, start, length);
		} else {

			String data = null;
			if (ch != null && start >= 0 && length > 0) {
				data = new String(ch, start, length);
			}

			switch (currentElement) {
			case ID:
				id = Strings.concat(id, data);
				break;
			case LATITUDE:
				latitudeText = Strings.concat(latitudeText, data);
				break;
			case LONGITUDE:
				longitudeText = Strings.concat(longitudeText, data);
				break;
			case COUNTRY:
				country = Strings.concat(country, data);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public int compareTo(Object arg0) {
		// Orders by distance ascending, so a Poi that kept Float.MAX_VALUE sorts after those with
		// a distance. A NaN distance compares equal to everything, since both tests fail.
		Poi p2 = (Poi) arg0;

		int result;
		if (this.distance > p2.getDistance()) {
			result = 1;
		} else if (this.distance < p2.getDistance()) {
			result = -1;
		} else {
			result = 0;
		}

		return result;
	}

	public Hashtable getAttributes() {
		return this.attributes;
	}

	public PoiType getType() {
		return this.type;
	}

	@Override
	public void endElement(String uri, String lname, String qname) {
		if (this.attributeHandler != null) {
			this.attributeHandler.endElement(uri, lname, qname);
			if ("PoiAttribute".equals(lname)) {
				if (this.attributeHandler != null) {
					String name = this.attributeHandler.getName();
					String value = this.attributeHandler.getValue();
					if (name != null && value != null) {
						this.attributes.put(name, value);
						// The name is matched ignoring case, so Distance or DISTANCE also sets the
						// key; a value such as 1.5km fails to parse and pushes this Poi to the
						// end.
						if ("distance".equalsIgnoreCase(name)) {
							try {
								this.distance = Float.parseFloat(value);
							} catch (NumberFormatException e) {
								this.distance = Float.MAX_VALUE;
							}
						}
					}
				}
				// Dropping the handler sends later events back to this Poi's own fields.
				this.attributeHandler = null;
			}
		} else if ("Latitude".equals(lname)) {
			try {
				// String.valueOf turns null text into the word null, so a Latitude with no text
				// throws, is logged, and leaves latitude at NaN from startDocument.
				this.latitude = Float.parseFloat(String.valueOf(this.latitudeText));
			} catch (NumberFormatException e) {
				Logger.error(this, e);
			}
		} else if ("Longitude".equals(lname)) {
			try {
				this.longitude = Float.parseFloat(String.valueOf(this.longitudeText));
			} catch (NumberFormatException e) {
				Logger.error(this, e);
			}
		}

		this.currentElement = NONE;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public float getDistance() {
		return this.distance;
	}

	public float getLatitude() {
		return this.latitude;
	}

	public float getLongitude() {
		return this.longitude;
	}

	public String getAddress() {
		StringBuilder buffer = new StringBuilder();

		// Built on the first call and returned as is afterwards. With address Main St 1, city
		// Springfield, state IL and zip 62701 it reads Main St 1,Springfield,IL 62701.
		if (this.cachedAddress == null) {
			String temp;

			temp = getAttribute("address");
			if (temp != null) {
				buffer.append(temp);
				buffer.append(",");
			}

			temp = getAttribute("city");
			if (temp != null) {
				buffer.append(temp);
				buffer.append(",");
			}

			temp = getAttribute("state");
			if (temp != null) {
				buffer.append(temp);
				buffer.append(" ");
			}

			temp = getAttribute("zipCode");
			if (temp != null) {
				buffer.append(temp);
			}

			this.cachedAddress = buffer.toString();
		}

		return this.cachedAddress;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// Uses only id, so two Poi objects with the same id share a hash; a null id gives 31.
		int result = prime + (this.id == null ? 0 : this.id.hashCode());
		return result;
	}

	public String getId() {
		return id;
	}

	@Override
	public void startDocument() {
		this.id = null;
		this.type = null;
		this.attributeHandler = null;

		this.latitudeText = null;
		// NaN marks a coordinate that the document never supplied.
		this.latitude = Float.NaN;

		this.longitudeText = null;
		this.longitude = Float.NaN;

		// MAX_VALUE makes a Poi without a distance attribute sort last.
		this.distance = Float.MAX_VALUE;
		this.country = null;

		if (this.attributes == null) {
			this.attributes = new Hashtable();
		} else {
			this.attributes.clear();
		}

		// Text that arrives before any recognized element is taken as the id.
		this.currentElement = ID;
	}

	@Override
	public void startElement(String uri, String lname, String qname,
			Attributes atts) {
		if (this.attributeHandler != null) {
			this.attributeHandler.startElement(uri, lname, qname, atts);
		} else if ("IdPoi".equals(lname)) {
			this.currentElement = ID;
		} else if ("Category".equals(lname)) {
			this.currentElement = TYPE;
		} else if ("Latitude".equals(lname)) {
			this.currentElement = LATITUDE;
		} else if ("Longitude".equals(lname)) {
			this.currentElement = LONGITUDE;
		} else if ("Country".equals(lname)) {
			this.currentElement = COUNTRY;
		} else if ("PoiAttribute".equals(lname)) {
			// Nested attribute elements are handed to a sub-handler until they end
			this.attributeHandler = new PoiAttributeHandler();
			this.attributeHandler.startDocument();
			this.attributeHandler.startElement(uri, lname, qname, atts);
			this.currentElement = NONE;
		} else {
			this.currentElement = NONE;
		}

	}
}
