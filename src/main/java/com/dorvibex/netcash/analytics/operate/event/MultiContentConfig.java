package com.dorvibex.netcash.analytics.operate.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiContentConfig {

	private final String code;
	private final String name;
	private final String type;
	private final String category;
	private String subtitle;
	private List<String> tags;
	private String title;

	public MultiContentConfig(String code, String name, String type, String category, String subtitle, String title, String... tags) {
		this.code = code;
		this.name = name;
		this.type = type;
		this.category = category;
		this.subtitle = subtitle;
		this.title = title;
		// Tags are copied into a new list, so later changes to the caller's array do not reach
		// this object. Passing no tags gives an empty list.
		this.tags = new ArrayList<>();
		Collections.addAll(this.tags, tags);
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getCode() {
		return code;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Returns the stored list itself, so callers that modify it change this object's tags.
	 */
	public List<String> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}


	// Analytics reads this page information under its page-data names: code is the page segment,
	// name the authentication status, type the area, category the page type, subtitle and title
	// the customer and user ids, and the tags the site sections.

	public String getPageSegment() {
		return code;
	}

	public String getAuthenticationStatus() {
		return name;
	}

	public String getArea() {
		return type;
	}

	public String getPageType() {
		return category;
	}

	public String getCustomerId() {
		return subtitle;
	}

	public String getUserId() {
		return title;
	}

	public List<String> getSections() {
		return tags;
	}
}
