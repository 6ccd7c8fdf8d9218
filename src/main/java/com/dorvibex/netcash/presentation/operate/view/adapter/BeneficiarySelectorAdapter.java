/*
 * Adapter for a list of selectable rows plus an optional empty-list marker. Each row is bound with
 * one shared selection listener, which goes both to the bind call and to the selection-change
 * wiring. Whether addItems also adds the marker depends only on the selectionEnabled flag, not on
 * the batch size. enableSelection and disableSelection set that flag, and changing it affects only
 * later addItems calls.
 */
package com.dorvibex.netcash.presentation.operate.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.operate.model.ItemSelectionListener;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectorItemRender;

import java.util.Collection;

public class BeneficiarySelectorAdapter extends BaseItemAdapter {

    private final BeneficiarySelectorItemRender beneficiaryRender;
    private final ItemSelectionListener selector;
    private final EmptyItemRender emptyRender;
    private final EmptyItem emptyMessage;

    /**
     * Read only in addItems. It starts false, so no marker is added until enableSelection has been
     * called.
     */
    private boolean selectionEnabled = false;

    // Marker item that renders the empty-list message.
    private static final Integer EMPTY_TYPE = 1;

    public BeneficiarySelectorAdapter(Context context, BeneficiarySelectorItemRender beneficiaryRender,
                                      ItemSelectionListener selector, EmptyItemRender emptyRender) {

        super(context);

        this.beneficiaryRender = beneficiaryRender;
        this.selector = selector;
        this.emptyRender = emptyRender;

        emptyMessage = new EmptyItem(R.string.empty_beneficiaries_list, R.drawable.ico_info_special);
    }

    @Override public void addItems(Collection collection) {

        // Example: after enableSelection, addItems with three rows still adds the marker and then
        // the three rows. With the flag false, even an empty batch gets no marker.
        if (selectionEnabled) {
            showEmpty();
        }

        super.addItems(collection);
    }

    public void disableSelection(){
        selectionEnabled = false;
    }

    public void enableSelection(){
        selectionEnabled = true;
    }

    @Override protected View getItemView(int position, Object item, View view, ViewGroup root) {

        if(item instanceof SelectableItem){

            // The selector reaches the renderer twice, once while binding and once for change
            // notification.
            view = beneficiaryRender.bindView(view, root, (SelectableItem) item, selector);
            beneficiaryRender.setOnSelectionChangeListener((SelectableItem) item, selector);

        } else if(item == EMPTY_TYPE){

            view = emptyRender.bindView(view, root, emptyMessage);
        }

        // Items of any other type leave the incoming view unchanged.
        return view;
    }

    public void showEmpty() {
        addItem(EMPTY_TYPE);
    }
}
