/*
 * Lists payment status options, with an optional empty row. enableEmpty and disableEmpty set a
 * flag that addItems reads on every call. When the flag is set, showEmpty adds the marker before
 * the batch goes to the base class. getItemView binds each PaymentOption together with its row
 * click, and draws the marker from one EmptyItem built in the constructor.
 */
package com.dorvibex.netcash.presentation.approve_review.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.PaymentOption;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeListener;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import java.util.Collection;

public class PaymentStatusAdapter extends BaseItemAdapter {

    // Marker item that is rendered as the empty-list row
    private static final Integer emptyMarker = 1;
    private final EmptyItemRender emptyRender;
    private final EmptyItem emptyItem;
    private final PaymentStatusTypeItemRender statusRender;
    private final PaymentStatusTypeListener statusOptions;
    /**
     * Starts false, so addItems adds no empty row until enableEmpty is called.
     */
    private boolean emptyVisible = false;

    public PaymentStatusAdapter(Context context, PaymentStatusTypeItemRender statusRender,
                                PaymentStatusTypeListener statusOptions,
                                EmptyItemRender emptyRender) {
        super(context);
        this.statusRender = statusRender;
        this.statusOptions = statusOptions;
        this.emptyRender = emptyRender;
        // Built once, from a string resource and the info icon, and reused every time the marker
        // is bound.
        emptyItem = new EmptyItem(R.string.arp_types_list_empty,
                R.drawable.ico_info_special);
    }

    @Override
    public void addItems(Collection collection) {
        // The empty row goes in ahead of the items when enabled
        if (emptyVisible) {
            // The flag stays set after this, so every later addItems call adds one more marker,
            // even for an empty collection.
            showEmpty();
        }
        super.addItems(collection);
    }

    @Override
    protected View getItemView(int i, Object item, View itemView, ViewGroup parent) {
        if (item instanceof PaymentOption) {
            itemView = statusRender.bindView(itemView, parent, (PaymentOption) item, statusOptions);
            // bindRowClick is given no view, so it is called right after bindView for the same
            // option.
            statusRender.bindRowClick((PaymentOption) item, statusOptions);
        } else if (item == emptyMarker) {
            itemView = emptyRender.bindView(itemView, parent, emptyItem);
        }

        return itemView;
    }

    public void disableEmpty() {
        emptyVisible = false;
    }

    public void enableEmpty() {
        emptyVisible = true;
    }

    /**
     * Can also be called directly, whatever the flag is; it adds the marker through the base
     * addItem.
     */
    public void showEmpty() {
        addItem(emptyMarker);
    }
}
