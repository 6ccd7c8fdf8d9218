/*
 * List item keyed by its id that carries an AccountDisplay badge, a subtitle and Spannable text.
 * id, subtitle and text are final; badge is not, yet nothing here reassigns it after construction.
 * The Spannable is kept by reference.
 */
package com.dorvibex.netcash.presentation.operate.model;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

public class RichDetailItem implements Keyed {

	private final String id;
	private final String subtitle;
	private final Spannable text;
	private AccountDisplay badge;

	public RichDetailItem(String id, AccountDisplay badge, String subtitle, Spannable text) {
		this.id = id;
		this.badge = badge;
		this.subtitle = subtitle;
		this.text = text;
	}

	public Spannable getText() {
		return text;
	}

	public AccountDisplay getBadge() {
		return badge;
	}

	public String getSubtitle() {
		return subtitle;
	}

	@Override
	public Object getKey() {
		return id;
	}
}
