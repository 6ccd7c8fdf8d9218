/*
 * Item with an id, title and description whose selected flag starts false. Apart from the
 * constructor, the KeyedResult method setMatched is the only writer of that flag, so a match
 * result becomes the selection. getKey reports the id.
 */
package com.dorvibex.netcash.presentation.operate.model;

import com.dorvibex.netcash.infrastructure.collections.KeyedResult;

public class SelectableItem implements KeyedResult {

	private final String id;
	private final String title;
	private final String description;
	private boolean selected;

	public SelectableItem(String id, String title, String description) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.selected = false;
	}

	@Override
	public void setMatched(boolean matched) {
		selected = matched;
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getId() {
		return id;
	}

	@Override
	public Object getKey() {
		return id;
	}
}
