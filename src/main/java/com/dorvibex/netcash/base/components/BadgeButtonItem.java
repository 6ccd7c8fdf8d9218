/*
 * Compound widget that inflates a badge-and-title layout into itself and reads its starting badge
 * visibility and title from XML attributes. Setters then change the badge visibility, the badge
 * text and the title at run time.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomTextView;

/** Custom Badge Button View */
public class BadgeButtonItem extends LinearLayout{
	private SquareLayout badgeContainer;
	private CustomTextView badgeView;
	private CustomTextView titleView;

	public BadgeButtonItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	void init(Context context, AttributeSet attrs, int defStyle) {
		// Initialize inflater
		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this view means the child views exist right after this call, so the
		// findViewById lookups below only work in this order.
		inflater.inflate(R.layout.badge_button_item, this, true);

		badgeContainer = ((SquareLayout) findViewById(R.id.badge_button_badge_container));
		badgeView = ((CustomTextView) findViewById(R.id.badge_button_item_badge));
		titleView = ((CustomTextView) findViewById(R.id.badge_button_item_title));

		// Load attributes
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.pickerAttrs, defStyle, 0);
		// Index 1 of the attribute array is read as the badge flag, hidden by default, and index 0
		// as the title.
		setBadgeVisible(a.getBoolean(1, false));
		titleView.setText(a.getString(0));
		a.recycle();
	}

	public void setBadgeVisible(boolean value) {
		badgeContainer.setVisibility(value ? VISIBLE : GONE);
	}

	public void setBadgeValue(String value) {
		// Any value of three or more characters is shown as "+99", e.g. "100" and "150" both show
		// +99 while "42" shows as is; a null value throws.
		if (value.length()>=3) badgeView.setText("+99");
		else badgeView.setText(value);
	}

	/**
	 *
	 * @param title title text; the title is hidden when it is empty
	 */
	public void setTitle(String title) {
		// An empty title hides the view instead of showing blank text; a null title throws.
		if(title.equalsIgnoreCase("")) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}
}
