/*
 * Lists payment type options and can put an empty row ahead of each batch. The emptyVisible flag,
 * set by enableEmpty and disableEmpty, decides in addItems whether showEmpty adds the marker
 * first. getItemView binds a PaymentTypeOption and its row click through the type render, and
 * draws the marker with the EmptyItem made once in the constructor.
 */
package com.dorvibex.netcash.presentation.approve_review.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeListener;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import java.util.Collection;

public class PaymentTypeAdapter extends BaseItemAdapter {

    // Marker item that is rendered as the empty-list row
    private static final Integer emptyMarker = 1;
    private final EmptyItemRender emptyRender;
    private final EmptyItem emptyItem;
    private final PaymentTypeItemRender typeRender;
    private final PaymentTypeListener typeOptions;
    /**
     * False at start; only enableEmpty makes addItems insert the marker.
     */
    private boolean emptyVisible = false;

    public PaymentTypeAdapter(Context context, PaymentTypeItemRender typeRender,
                              PaymentTypeListener typeOptions,
                              EmptyItemRender emptyRender) {
        super(context);
        this.typeRender = typeRender;
        this.typeOptions = typeOptions;
        this.emptyRender = emptyRender;
        emptyItem = new EmptyItem(R.string.arp_types_list_empty,
                R.drawable.ico_info_special);
    }

    @Override
    public void addItems(Collection collection) {
        // The empty row goes in ahead of the items when enabled
        if (emptyVisible) {
            // Runs on each call while the flag is set, so two addItems calls with enableEmpty on
            // add two markers.
            showEmpty();
        }
        super.addItems(collection);
    }

    @Override
    protected View getItemView(int i, Object item, View itemView, ViewGroup parent) {
        if (item instanceof PaymentTypeOption) {
            itemView = typeRender.bindView(itemView, parent, (PaymentTypeOption) item, typeOptions);
            // Row click wiring takes no view, so it follows bindView for the same option.
            typeRender.bindRowClick((PaymentTypeOption) item, typeOptions);
        } else if (item == emptyMarker) {
            itemView = emptyRender.bindView(itemView, parent, emptyItem);
        }

        return itemView;
    }

    public void disableEmpty() {
        emptyVisible = false;
    }

    /**
     * Has no effect on items already added; it only changes what the next addItems call does.
     */
    public void enableEmpty() {
        emptyVisible = true;
    }

    public void showEmpty() {
        addItem(emptyMarker);
    }
}
