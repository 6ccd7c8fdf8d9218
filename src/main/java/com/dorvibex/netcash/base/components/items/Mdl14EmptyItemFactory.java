package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.InflateHelper;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Layout inflater helper and utility for Mdl14 empty adapter items.
 *
 */
public class Mdl14EmptyItemFactory extends InflateHelper {

	/**
	 * Verifies if the specified view represents an Mdl14 empty adapter item.
	 * 
	 * @param view view to verify
	 * @return boolean indicating if the specified view represents an
	 * Mdl14 empty adapter item
	 */
	public static boolean isEmptyItem(final View view) {
		// The string is on the left, so a null tag or a holder-object tag returns false instead of
		// throwing. The view itself must be non-null.
		return "com.bbva.netcash.commons.ui.components.items.Mdl14Item"
				.equals(view.getTag());
	}

	/**
	 * Creates an inflated view object containing an empty adapter item element.
	 * @param context context in which the view is being created
	 * 
	 * @param parent optional parent for the new view. If specified, the view
	 * will be automatically attached to the parent.
	 */
	public static View create(final Context context, final ViewGroup parent) {
		// This tag must match the literal in isEmptyItem exactly, or created views are not
		// recognised as empty items.
		return InflateHelper.inflateTagged(context, parent,
				"com.bbva.netcash.commons.ui.components.items.Mdl14Item",
				R.layout.mdl14_empty);
	}

	/**
	 * Sets a label for an Mdl14 item.
	 * 
	 * @param view empty item view representation.
	 * @param label label to be displayed for the Mdl14 item
	 * @param emptyImageDrawable Empty image to be displayed for the Mdl14 item
	 */
	public static void setLabel(final View view, final String label,
			final int emptyImageDrawable) {
		// emptyImageDrawable is a drawable resource id drawn above the label; 0 draws no image.
		CustomTextView textView = (CustomTextView) view.findViewById(R.id.emptyAdapterLabel);
		textView.setText(label);
		textView.setCompoundDrawablesWithIntrinsicBounds(0, emptyImageDrawable, 0, 0);
	}
}
