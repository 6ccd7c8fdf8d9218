/*
 * Adapter that turns ModificationItem2 entries into detail rows through detailRender, passing each
 * row the shared accountListener. It turns the marker into an empty-state row built from the
 * reports-empty string and the info icon. It adds no marker itself, so the empty row appears only
 * if a caller puts the marker in the list.
 */
package com.dorvibex.netcash.presentation.administration.users.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.model.resume.ModificationItem2;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceDetailAccountRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public class ReportsListAdapter extends BaseItemAdapter {
    // Placeholder item, compared by identity, that renders the empty-state message
    private final static Integer EMPTY_MARKER = 1;

    private final EmptyItemRender emptyRender;
    private final ProfileServiceDetailAccountRender detailRender;
    private final EmptyItem emptyMessage;
    /**
     * Handed to every detail row at bind time.
     */
    private final ModificationItemClickListener accountListener;

    public ReportsListAdapter(final Context context,
                              final EmptyItemRender emptyRender,
                              final ProfileServiceDetailAccountRender detailRender,
                              final ModificationItemClickListener accountListener) {
        super(context);
        this.emptyRender = emptyRender;
        this.detailRender = detailRender;
        // Built once per adapter and reused for every empty-state row.
        this.emptyMessage = new EmptyItem(R.string.reports_list_empty, R.drawable.ico_info_special);
        this.accountListener = accountListener;


    }

    @Override
    protected View getView(final int position, final Object item, View convertView, final ViewGroup parent) {
        // ModificationItem2 is tested first. Anything that matches neither branch gets convertView
        // back unchanged, which may be null on a first layout.
        if (item instanceof ModificationItem2) {
            convertView = detailRender.bindView(convertView, parent, (ModificationItem2) item, accountListener);
        } else if (item == EMPTY_MARKER) {
            convertView = emptyRender.bindView(convertView, parent, emptyMessage);
        }
        return convertView;
    }

}
