package com.dorvibex.netcash.presentation.base.view.items;

/**
 * Row shown when a list has nothing to show: a message and an icon, both resource ids.
 */
public class EmptyItem {

	private final int messageRes;
	private final int iconRes;

	public EmptyItem(int messageRes, int iconRes) {
		this.messageRes = messageRes;
		this.iconRes = iconRes;
	}

	public int getMessageRes() {
		return messageRes;
	}

	public int getIconRes() {
		return iconRes;
	}
}
