package com.dorvibex.netcash.base.android.inflation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflateHelper {

	/**
	 * Inflates a layout without attaching it to the parent and tags the inflated view.
	 * @param parent parent view group used for layout params
	 * @param tag associated view tag
	 * @param layoutResId layout resource id
	 * @return tagged view or null if nothing was inflated
	 */
	public static View inflateTagged(Context con, ViewGroup parent, String tag, int layoutResId) {
		View taggedView = null;
		LayoutInflater inflater = LayoutInflater.from(con);
		// attachToRoot is false, so parent only supplies layout params. The caller must add the
		// returned view to a parent itself.
		View inflatedView = inflater.inflate(layoutResId, parent, false);
		if (inflatedView != null) {
			taggedView = inflatedView;
			taggedView.setTag(tag);
		}
		return taggedView;
	}
}
