/*
 * Pairs a map of values with a title. The map is stored by reference, so later changes by the
 * caller show through getValues.
 */
package com.dorvibex.netcash.presentation.operate.model;

import java.util.Map;

public class DetailBundle {

	private final Map<String, String> values;
	private String title;

	public DetailBundle(Map<String, String> values, String title) {
		this.values = values;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, String> getValues() {
		return values;
	}
}
