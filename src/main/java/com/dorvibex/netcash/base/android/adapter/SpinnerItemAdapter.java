package com.dorvibex.netcash.base.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over a list of items, each shown as its text in the given layout, whose root
 * is a TextView.
 */
public class SpinnerItemAdapter extends ArrayAdapter<Object> {

    public SpinnerItemAdapter(Context context, List items, int layoutResId) {
        super(context, layoutResId, items);
    }
}
