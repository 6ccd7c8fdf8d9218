/*
 * Builds the rows of a sortable payment list. getItemView picks a render by the item's type. A
 * SortableItem becomes a header wired to the sort listener, and a SelectableItem becomes a payment
 * row wired to the item listener. The marker added by showEmpty becomes an empty row with the
 * given spacing and the info icon. Each render returns the view to show, which may be the recycled
 * itemView it was handed.
 */
package com.dorvibex.netcash.presentation.approve_review.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

public class PaymentAdapter extends BaseItemAdapter {

    // Marker item that is rendered as the empty-list row
    private static final Integer emptyMarker = 1;
    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final SortListener sortRender;
    private final PaymentItemRender paymentRender;
    private final PaymentItemListener summaryRender;
    /**
     * Passed into every EmptyItem built for the marker, so all empty rows share one spacing value.
     */
    private final int spacing;

    public PaymentAdapter(Context context, EmptyItemRender emptyRender,
                          SortableHeaderRender headerRender,
                          SortListener sortRender,
                          PaymentItemRender paymentRender,
                          PaymentItemListener summaryRender,
                          int spacing) {
        super(context);
        this.emptyRender = emptyRender;
        this.headerRender = headerRender;
        this.sortRender = sortRender;
        this.paymentRender = paymentRender;
        this.summaryRender = summaryRender;
        this.spacing = spacing;
    }

    @Override
    protected View getItemView(int i, Object item, View itemView, ViewGroup parent) {
        // SortableItem is tested first, so an object that is also a SelectableItem is drawn as a
        // header.
        if (item instanceof SortableItem) {
            itemView = headerRender.bindView(itemView, parent, (SortableItem) item, sortRender);
        } else if (item instanceof SelectableItem) {
            itemView = paymentRender.bindView(itemView, parent, (SelectableItem) item, summaryRender);
        } else if (item == emptyMarker) {
            itemView = emptyRender.bindView(itemView, parent,
                    new EmptyItem(spacing, R.drawable.ico_info_special));
        }

        return itemView;
    }

    /**
     * Adds the marker through the base addItem; nothing here checks whether a marker is already in
     * the list.
     */
    public void showEmpty() {
        addItem(emptyMarker);
    }
}
