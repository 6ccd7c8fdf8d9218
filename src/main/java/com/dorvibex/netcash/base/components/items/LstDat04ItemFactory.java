/*
 * Inflates the LstDat04 layout, tagged "LstDat04Item", and binds a plain title and value in one of
 * three arrangements. Each bind method shows one title view (short or variable) and one value view
 * (short or variable), hiding the other two. All three set both texts unconditionally, so a null
 * argument shows as empty text.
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
 * Simple layout inflater helper for LstDat04 items.
 *
 */
public class LstDat04ItemFactory extends TaggedViewFactory {

	public static View create(Context context, ViewGroup parent) {
		// The "LstDat04Item" tag differs from the LstDat03 tag even though the bind methods look
		// up the same view ids.
		return TaggedViewFactory.createTaggedView(context, parent, "LstDat04Item", R.layout.item_lst_dat04);
	}

	/**
	 * Short title with variable value.
	 */
	public static void bindShortTitleVariableValue(View convertView, String title, String value) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			varTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			shortTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			// Unlike LstDat03ItemFactory's matching method, both texts are always written, so
			// recycled views never keep old text.
			shortTitleView.setText(title);
			varValueView.setText(value);
		}
	}

	/**
	 * Variable title with short value.
	 */
	public static void bindVariableTitleShortValue(View convertView, String title, String value) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			shortTitleView.setVisibility(View.GONE);
			varValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			shortValueView.setVisibility(View.VISIBLE);

			varTitleView.setText(title);
			shortValueView.setText(value);
		}
	}

	/**
	 * Both variable views are shown; both short views are hidden.
	 */
	public static void bindVariableTitleVariableValue(View convertView, String title, String value) {

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			shortTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			varTitleView.setText(title);
			varValueView.setText(value);
		}
	}
}
