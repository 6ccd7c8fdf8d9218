/*
 * Renders check inquiry results as a mix of sortable header rows, transaction rows and an
 * empty-state marker. getView dispatches on each item's runtime type to the matching renderer.
 * Headers get the shared sort listener, transaction rows get the click listener, and the marker
 * becomes an info message whose text id comes from the constructor. showEmptyState is how the
 * marker enters the list.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemListener;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemRender;

public class CheckInquiryAdapter extends BaseItemAdapter {

    // Marker item; compared by reference to show the empty state
    private static final Integer EMPTY_TYPE = 1;

    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final SortListener headerModel;
    private final CheckInquiryItemRender checkInquiryRender;
    private final CheckInquiryItemListener checkInquiryListener;

    /**
     * String resource id for the empty-state message, supplied by the caller rather than fixed as
     * in the account list.
     */
    private final int emptyMessageId;

    public CheckInquiryAdapter(Context context, EmptyItemRender emptyRender, SortableHeaderRender headerRender, SortListener headerModel, CheckInquiryItemRender checkInquiryRender, CheckInquiryItemListener checkInquiryListener, int emptyMessageId) {
        super(context);
        this.emptyRender = emptyRender;
        this.headerRender = headerRender;
        this.headerModel = headerModel;
        this.checkInquiryRender = checkInquiryRender;
        this.checkInquiryListener = checkInquiryListener;
        this.emptyMessageId = emptyMessageId;
    }

    @Override
    protected View getView(int position, Object item, View view, ViewGroup parent) {
        // The header check runs first, so an object that was both a SortableItem and a
        // TransactionListItem would render as a header.
        if (item instanceof SortableItem) {
            view = headerRender.bindView(view, parent, (SortableItem) item, headerModel);
        } else if (item instanceof TransactionListItem) {
            view = checkInquiryRender.bindView(view, parent, (TransactionListItem) item, checkInquiryListener);
        } else if (item == EMPTY_TYPE) {
            // A new EmptyItem is built on every call from emptyMessageId and the fixed info icon.
            view = emptyRender.bindView(view, parent, new EmptyItem(emptyMessageId, R.drawable.ico_info_special));
        }
        // Unmatched items return the incoming view untouched.
        return view;
    }

    /**
     * Only hands the marker to addItem; it does not remove existing rows itself.
     */
    public void showEmptyState() {
        addItem(EMPTY_TYPE);
    }
}
