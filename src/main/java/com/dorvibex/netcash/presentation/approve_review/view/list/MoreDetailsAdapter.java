/*
 * Builds the rows of a list of detail sections. The base adapter calls getItemView for each
 * position; a DetailSection goes to the more-details render, and the empty marker goes to the
 * shared empty render. For the marker, a fresh EmptyItem is built from the spacing passed to the
 * constructor and the info icon.
 */
package com.dorvibex.netcash.presentation.approve_review.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public class MoreDetailsAdapter extends BaseItemAdapter {

    // Marker item that is rendered as the empty-list row
    private static final Integer emptyMarker = 1;
    private final EmptyItemRender emptyRender;
    private final MoreDetailsItemRender moreDetailsRender;
    private final int spacing;

    public MoreDetailsAdapter(Context context, EmptyItemRender emptyRender,
                              MoreDetailsItemRender moreDetailsRender,
                              int spacing) {
        super(context);
        this.emptyRender = emptyRender;
        this.moreDetailsRender = moreDetailsRender;
        // The render gets its context once, here, before any bindView call can use it.
        this.moreDetailsRender.setContext(context);
        this.spacing = spacing;
    }

    @Override
    protected View getItemView(int i, Object item, View itemView, ViewGroup parent) {
        // An item of any other type matches neither branch, and the itemView passed in is returned
        // as it came.
        if (item instanceof DetailSection) {
            itemView = moreDetailsRender.bindView(itemView, parent, (DetailSection) item);
        } else if (item == emptyMarker) {
            itemView = emptyRender.bindView(itemView, parent,
                    new EmptyItem(spacing, R.drawable.ico_info_special));
        }

        return itemView;
    }
}
