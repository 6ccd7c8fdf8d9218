/*
 * Plain-text counterpart of the HTML factory. It inflates the "LstDat03Item"-tagged layout and
 * binds a title and a value in one of three arrangements. Each arrangement makes one title view
 * (short or variable) and one value view (short or variable) visible and hides the other two.
 * Every bind method ignores a null convertView.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Simple layout inflater helper for LstDat03 items.
 *
 */
public class LstDat03ItemFactory extends TaggedViewFactory {

	public static View create(Context context, ViewGroup parent) {
		// TaggedViewFactory inflates item_lst_dat03, tags it "LstDat03Item" and attaches it to
		// parent when one is given.
		return TaggedViewFactory.createTaggedView(context, parent, "LstDat03Item", R.layout.item_lst_dat03);
	}

	/**
	 * Short title with variable value; strings are set as given, with no HTML parsing.
	 */
	public static void bindShortTitleVariableValue(View convertView, String shortTitle, String varValue) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			varTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			shortTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			// A null argument keeps the previous text, so a recycled view can keep an old label.
			if(shortTitle != null) {
				shortTitleView.setText(shortTitle);
			}
			if(varValue != null) {
				varValueView.setText(varValue);
			}
		}
	}

	/**
	 * Variable title with short value.
	 */
	public static void bindVariableTitleShortValue(View convertView, String varTitle, String shortValue) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			shortTitleView.setVisibility(View.GONE);
			varValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			shortValueView.setVisibility(View.VISIBLE);

			// Here null is passed straight on, and TextView shows null as empty text, clearing any
			// earlier value.
			varTitleView.setText(varTitle);
			shortValueView.setText(shortValue);
		}
	}

	/**
	 * Both variable views are visible; both short views are hidden.
	 */
	public static void bindVariableTitleVariableValue(View convertView, String varTitle, String varValue) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			shortTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			varTitleView.setText(varTitle);
			// Like the previous method, null arguments clear the text rather than keep it.
			varValueView.setText(varValue);
		}
	}
}
