/*
 * Adapter that shows labeled template rows and, on demand, an empty-list marker. It does not
 * override addItems, so the marker appears only when a caller invokes showEmpty. getItemView binds
 * labeled rows with the shared select listener, and binds the marker with a message built at that
 * moment.
 */
package com.dorvibex.netcash.presentation.operate.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateSelectListener;

public class TemplateListAdapter extends BaseItemAdapter {

    private final TemplateItemRender templateRender;
    private final TemplateSelectListener listener;
    private final EmptyItemRender emptyRender;

    // Marker item that renders the empty-list message.
    private static final Integer EMPTY_TYPE  = 1;

    public TemplateListAdapter(Context context, TemplateSelectListener listener,
                               EmptyItemRender emptyRender, TemplateItemRender templateRender) {

        super(context);

        this.listener = listener;
        this.emptyRender = emptyRender;
        this.templateRender = templateRender;
    }

    @Override protected View getItemView(int position, Object item, View view, ViewGroup root) {

        // Any other item type returns the incoming view unchanged.
        if(item instanceof LabeledItem){

            view = templateRender.bindView(view, root, (LabeledItem) item, listener);

        } else if(item == EMPTY_TYPE) {

            // A fresh EmptyItem is created on every bind of the marker row rather than held in a
            // field.
            view = emptyRender.bindView(view, root, new EmptyItem(R.string.no_template, R.drawable.ico_info_special));
        }

        return view;
    }

    /**
     * Each call passes the marker to the base addItem, and no check for an existing marker is
     * made.
     */
    public void showEmpty(){
        addItem(EMPTY_TYPE);
    }
}
