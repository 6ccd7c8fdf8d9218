/*
 * Inflates a layout without attaching it to the parent, sets the given tag on the resulting root
 * view when one is returned, and returns that view.
 */
package com.dorvibex.netcash.base.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TaggedViewFactory {
    public static View createTaggedView(Context context, ViewGroup parent, String tag,
                                        int layoutId) {
        final View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (view != null) {
            view.setTag(tag);
        }
        return view;
    }
}
