package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;

/**
 * Simple layout inflater helper for LstDat01 items.
 *
 */
public final class LstDat01ModItemFactory extends LstDat03ItemFactory {

	/**
	 * Creates an inflated view object containing a LstDat01Mod item element.
	 * 
	 * @param context context in which the view is being created
	 * @param parent optional parent for the new view. If specified, the view
	 * will be automatically attached to the parent.
	 */
	public static View create(final Context context, final ViewGroup parent) {
		// This static create hides LstDat03ItemFactory.create. It shares the "LstDat01Item" tag
		// with LstDat01ItemFactory, so the tag alone does not tell the two layouts apart.
		return TaggedViewFactory.createTaggedView(context, parent, "LstDat01Item", R.layout.item_lst_dat01_mod);
	}
}
