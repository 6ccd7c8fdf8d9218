package com.dorvibex.netcash.analytics.operate.event;

/**
 * Holds display settings exactly as given. Width and height are floats, kind is an int, and no
 * field is range-checked.
 */
public class DisplayConfig {

	private float width;
	private float height;
	private int kind;
	private String title;
	private String subtitle;
	private String url;

	public DisplayConfig(float width, float height, int kind, String title, String subtitle, String url) {
		this.width = width;
		this.height = height;
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.url = url;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getUrl() {
		return url;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public int getKind() {
		return kind;
	}

	// Analytics builds this with the viewed percentages, the screen height, the time part, the
	// returning-visitor flag and the marketing cloud id, and reads them under those names.

	public float getMaxPercentViewed() {
		return width;
	}

	public float getInitialPercentViewed() {
		return height;
	}

	public int getVerticalPixels() {
		return kind;
	}

	public String getTimeParting() {
		return title;
	}

	public String getReturningVisitor() {
		return subtitle;
	}

	public String getMcid() {
		return url;
	}
}
