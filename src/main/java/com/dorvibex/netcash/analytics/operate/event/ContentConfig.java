/*
 * Immutable holder of seven analytics content strings (id, name, summary, body, footer, caption,
 * image), set once by the constructor and read back only through getters.
 */
package com.dorvibex.netcash.analytics.operate.event;

public class ContentConfig {

	private final String id;
	private final String name;
	private final String summary;
	private final String body;
	private final String footer;
	private final String caption;
	private final String image;

	/**
	 * Each argument is stored as given, with no checks, so any of them may be null.
	 */
	public ContentConfig(String id, String name, String summary, String body, String footer, String caption, String image) {
		this.id = id;
		this.name = name;
		this.summary = summary;
		this.body = body;
		this.footer = footer;
		this.caption = caption;
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public String getBody() {
		return body;
	}

	public String getSummary() {
		return summary;
	}

	public String getCaption() {
		return caption;
	}

	public String getFooter() {
		return footer;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}
}
