/*
 * Inflates the LstDat03 layout, tagged "LstDat03Item", and fills it in one of three arrangements,
 * parsing title and value as HTML first. Each bind method shows exactly two of four text views:
 * one title view (short or variable) and one value view (short or variable), hiding the other two.
 * A null convertView is ignored after parsing.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Simple layout inflater helper for LstDat03 HTML-supported items.
 *
 */
public class LstDat03HtmlItemFactory extends TaggedViewFactory {

	/**
	 * Creates an inflated view object containing a LstDat03 item element.
	 * 
	 * @param context context in which the view is being created
	 * @param parent 		optional parent for the new view. If specified, the view
	 * 						will be automatically attached to the parent.
	 */
	public static View create(Context context, ViewGroup parent) {
		// Uses the same layout and tag as LstDat03ItemFactory.create, so views from either factory
		// can be bound by both classes.
		return TaggedViewFactory.createTaggedView(context, parent, "LstDat03Item", R.layout.item_lst_dat03);
	}

	public static void bindShortTitleVariableValue(View convertView, String title, String value) {

		// Empty Spanned defaults stand in for null input, so parsing never receives null.
		Spanned shortTitle = Html.fromHtml("");
		Spanned varValue = Html.fromHtml("");

		if(title != null) {
			shortTitle = Html.fromHtml(title);
		}
		if(value != null) {
			varValue = Html.fromHtml(value);
		}

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			// Short title with variable value: the variable title and short value views are
			// hidden.
			varTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			shortTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			// Only in this variant does a null title or value keep the view's previous text, which
			// a recycled row may still show; the other two variants write empty text instead.
			if(title != null) {
				shortTitleView.setText(shortTitle);
			}
			if(value != null) {
				varValueView.setText(varValue);
			}
		}
	}

	public static void bindVariableTitleShortValue(View convertView, String title, String value) {

		Spanned varTitle = Html.fromHtml("");
		Spanned shortValue = Html.fromHtml("");

		if(title != null) {
			varTitle = Html.fromHtml(title);
		}
		if(value != null) {
			shortValue = Html.fromHtml(value);
		}

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);


			// Variable title with short value: the short title and variable value views are
			// hidden.
			shortTitleView.setVisibility(View.GONE);
			varValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			shortValueView.setVisibility(View.VISIBLE);

			// Null inputs arrive here as empty Spanned, so a recycled row's old text is cleared.
			varTitleView.setText(varTitle);
			shortValueView.setText(shortValue);
		}
	}

	public static void bindVariableTitleVariableValue(View convertView, String title, String value) {

		Spanned varTitle = Html.fromHtml("");
		Spanned varValue = Html.fromHtml("");

		if(title != null) {
			varTitle = Html.fromHtml(title);
		}
		if(value != null) {
			varValue = Html.fromHtml(value);
		}

		if(convertView != null) {
			TextView shortTitleView = (CustomTextView) convertView.findViewById(R.id.shortTitleTextView);
			TextView varTitleView = (CustomTextView) convertView.findViewById(R.id.variableTitleTextView);
			TextView shortValueView = (DecimalTextView) convertView.findViewById(R.id.shortValueTextView);
			TextView varValueView = (DecimalTextView) convertView.findViewById(R.id.variableValueTextView);

			// Both variable views are shown and both short views are hidden.
			shortTitleView.setVisibility(View.GONE);
			shortValueView.setVisibility(View.GONE);
			varTitleView.setVisibility(View.VISIBLE);
			varValueView.setVisibility(View.VISIBLE);

			// As in the other always-set variant, a null title or value clears the view to empty
			// text.
			varTitleView.setText(varTitle);
			varValueView.setText(varValue);
		}
	}
}
