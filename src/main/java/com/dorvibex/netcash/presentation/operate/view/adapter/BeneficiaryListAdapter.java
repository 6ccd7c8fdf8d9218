/*
 * Adapter that turns one mixed list into rows of three kinds (sortable headers, detail rows and a
 * single empty-list marker), each handed to its own renderer. addItems adds the marker when the
 * incoming batch is empty and then still passes the batch to the base adapter. getItemView picks
 * the renderer by testing the item's type in a fixed order. Header rows get the sort callback and
 * detail rows get the account-select listener, both supplied once at construction and shared by
 * every row.
 */
package com.dorvibex.netcash.presentation.operate.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiaryItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.AccountSelectListener;

import java.util.Collection;

public class BeneficiaryListAdapter extends BaseItemAdapter {

    // Marker item that renders the empty-list message.
    private static final Integer EMPTY_TYPE  = 1;

    private final BeneficiaryItemRender beneficiaryRender;
    private final EmptyItemRender emptyRender;
    private final SortableHeaderRender headerRender;
    private final AccountSelectListener listener;
    private final SortListener headerCallback;
    private final EmptyItem emptyMessage;

    public BeneficiaryListAdapter(Context context, BeneficiaryItemRender beneficiaryRender,
                                  SortableHeaderRender headerRender, SortListener headerCallback,
                                  EmptyItemRender emptyRender, AccountSelectListener listener) {
        super(context);

        this.beneficiaryRender = beneficiaryRender;
        this.headerRender = headerRender;
        this.headerCallback = headerCallback;

        this.emptyRender = emptyRender;
        this.listener = listener;

        // Built once here and reused for every bind of the marker row.
        emptyMessage = new EmptyItem(R.string.no_users_message, R.drawable.ico_info_special);
    }

    @Override public void addItems(Collection collection) {

        int count = collection.size();
        // size() is never negative, so this fires only for an empty batch. The marker goes in
        // first, and the empty batch is still passed on afterwards. A null collection would throw
        // here.
        if(count <= 0) showEmpty();

        super.addItems(collection);
    }

    @Override protected View getItemView(int position, Object item, View view, ViewGroup root) {

        // The branches are tested in this order, so an item matching more than one type takes the
        // first. An item matching none returns the incoming view unchanged.
        if(item instanceof SortableItem){

            view = headerRender.bindView(view, root, (SortableItem) item, headerCallback);

        } else if(item == EMPTY_TYPE) {

            view = emptyRender.bindView(view, root, emptyMessage);

        } else if(item instanceof DetailRow){

            DetailRow row = (DetailRow) item;
            view = beneficiaryRender.bindView(view, root, row);
            // Runs after bindView on every bind, pairing the current row with the one shared
            // listener.
            beneficiaryRender.setOnItemClickListener(row, listener);
        }

        return view;
    }

    /**
     * Each call passes the marker to the base addItem, and no check for an existing marker is made
     * here.
     */
    public void showEmpty(){
        addItem(EMPTY_TYPE);
    }
}
