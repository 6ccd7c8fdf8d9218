/*
 * A title and value row. The title comes from the first attribute of StyleableAttrs.badgeAttrs,
 * read in the constructor. The layout is inflated after that read, and the setters replace either
 * text later.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class LstDat02Item extends LinearLayout {
	protected CustomTextView titleView;
	protected CustomTextView valueView;

	/**
	 * Null when there are no attrs or when the attribute is not set, which leaves the title empty.
	 */
	protected String titleAttr;

	public LstDat02Item(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.badgeAttrs);
			this.titleAttr = array.getString(0);
			array.recycle();
		}

        // Must follow the attribute read, because initView copies titleAttr into the title view.
        this.initView();
	}

	protected void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_lst_dat02, this, true);

		this.titleView = (CustomTextView) findViewById(R.id.titleTextView);
		this.valueView = (CustomTextView) findViewById(R.id.valueTextView);

		this.titleView.setText(this.titleAttr);
	}

	@Override
	public void setBackgroundResource(int resource) {
		super.setBackgroundResource(resource);
		// The background goes both on this container and on the inflated rootLayout, so the inner
		// layout's own background does not cover it.
		ViewGroup layout = (ViewGroup) findViewById(R.id.rootLayout);
		layout.setBackgroundResource(resource);
	}

	public void setText(String text) {
		this.valueView.setText(text);
	}

	public void setTitle(String title) {
		this.titleView.setText(title);
	}
}
