/*
 * Renders payments as a mix of sortable header rows, selectable payment rows and an empty-state
 * marker. getView dispatches on each item's runtime type: headers get the shared sort listener,
 * payment rows get the payment listener, and the marker becomes an info message. The message text
 * id is supplied at construction. showEmptyState puts the marker into the list.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

public class PaymentAdapter extends BaseItemAdapter {

    // Marker item; compared by reference to show the empty state
    private static final Integer EMPTY_TYPE = 1;

    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final SortListener headerModel;
    private final PaymentItemRender paymentRender;
    private final PaymentItemListener paymentListener;

    /**
     * String resource id shown in the empty state, chosen by whoever builds the adapter.
     */
    private final int emptyMessageId;

    public PaymentAdapter(Context context, EmptyItemRender emptyRender, SortableHeaderRender headerRender, SortListener headerModel, PaymentItemRender paymentRender, PaymentItemListener paymentListener, int emptyMessageId) {
        super(context);
        this.emptyRender = emptyRender;
        this.headerRender = headerRender;
        this.headerModel = headerModel;
        this.paymentRender = paymentRender;
        this.paymentListener = paymentListener;
        this.emptyMessageId = emptyMessageId;
    }

    @Override
    protected View getView(int position, Object item, View view, ViewGroup parent) {
        // Headers are tested before SelectableItem, so an item of both types would render as a
        // header.
        if (item instanceof SortableItem) {
            view = headerRender.bindView(view, parent, (SortableItem) item, headerModel);
        } else if (item instanceof SelectableItem) {
            // Each SelectableItem row is handed the same listener instance held by the adapter.
            view = paymentRender.bindView(view, parent, (SelectableItem) item, paymentListener);
        } else if (item == EMPTY_TYPE) {
            // Builds a fresh EmptyItem per call from emptyMessageId and the fixed info icon.
            view = emptyRender.bindView(view, parent, new EmptyItem(emptyMessageId, R.drawable.ico_info_special));
        }
        // Items that match no branch get the incoming view back unchanged.
        return view;
    }

    /**
     * Passes the marker to addItem without clearing the list itself.
     */
    public void showEmptyState() {
        addItem(EMPTY_TYPE);
    }
}
