/*
 * Adapter that renders a mixed list of sortable headers, multi-account rows and a single
 * empty-list marker, sending each to its own renderer. addItems adds the marker when the incoming
 * batch is empty and then passes the batch to the base adapter. getItemView picks a renderer by
 * testing item types in a fixed order. Header rows receive the sort callback and account rows
 * receive the payee-select listener, both given at construction and shared by all rows.
 */
package com.dorvibex.netcash.presentation.operate.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.view.items.MultiAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeSelectListener;

import java.util.Collection;

public class MultiAccountListAdapter extends BaseItemAdapter {

    // Marker item that renders the empty-list message.
    private static final Integer EMPTY_TYPE  = 1;

    private final MultiAccountItemRender accountRender;
    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final PayeeSelectListener listener;
    private final SortListener headerCallback;
    /**
     * Built once in the constructor and reused for every bind of the marker row.
     */
    private final EmptyItem emptyMessage;

    public MultiAccountListAdapter(Context context, MultiAccountItemRender accountRender,
                                   SortableHeaderRender headerRender, SortListener headerCallback,
                                   EmptyItemRender emptyRender, PayeeSelectListener listener) {

        super(context);

        this.accountRender = accountRender;
        this.headerRender = headerRender;
        this.headerCallback = headerCallback;
        this.emptyRender = emptyRender;
        this.listener = listener;

        emptyMessage = new EmptyItem(R.string.no_accounts_found, R.drawable.ico_info_special);
    }

    @Override public void addItems(Collection collection) {

        int count = collection.size();
        // Because size() cannot be negative, this fires only for an empty batch. The marker is
        // added before the empty batch is still handed to super.addItems. A null collection throws
        // here.
        if(count <= 0) showEmpty();

        super.addItems(collection);
    }

    @Override protected View getItemView(int position, Object item, View view, ViewGroup root) {

        // Branch order matters: an item matching several types takes the first match, and an item
        // matching none falls through.
        if(item instanceof SortableItem){

            view = headerRender.bindView(view, root, (SortableItem) item, headerCallback);

        } else if(item == EMPTY_TYPE) {

            view = emptyRender.bindView(view, root, emptyMessage);

        } else if(item instanceof MultiAccountItem){

            MultiAccountItem multiAccountItem = (MultiAccountItem) item;
            view = accountRender.bindView(view, root, multiAccountItem);
            // Runs after bindView each time the row is bound, pairing this item with the one
            // shared listener.
            accountRender.setOnItemClickListener(multiAccountItem, listener);
        }

        // For an unmatched item type this is the view that was passed in, untouched.
        return view;
    }

    /**
     * Every call hands the marker to the base addItem, and nothing here checks for an existing
     * marker.
     */
    public void showEmpty(){
        addItem(EMPTY_TYPE);
    }
}
