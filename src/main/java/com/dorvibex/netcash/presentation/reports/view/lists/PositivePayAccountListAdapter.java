/*
 * Lists AccountOption rows through a PositivePayAccountItemRender and an empty-state row added by
 * showEmptyItem. For each account, getItemView binds the row and then wires its container click on
 * the same renderer.
 */
package com.dorvibex.netcash.presentation.reports.view.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountListener;
import com.dorvibex.netcash.feature.report.model.AccountOption;

public class PositivePayAccountListAdapter extends BaseItemAdapter {

    private static final Integer EMPTY_MARKER = 1;

    private final EmptyItemRender emptyRender;
    private final PositivePayAccountItemRender accountRender;
    private final PositivePayAccountListener accountListener;

    public PositivePayAccountListAdapter(Context context,
                                         EmptyItemRender emptyRender,
                                         PositivePayAccountItemRender accountRender,
                                         PositivePayAccountListener accountListener) {
        super(context);
        this.emptyRender = emptyRender;
        this.accountRender = accountRender;
        this.accountListener = accountListener;
    }

    @Override
    protected View getItemView(int type, Object data, View v, ViewGroup parent) {
        View result = v;
        if (data instanceof AccountOption) {
            result = this.accountRender.bindView(result, parent, (AccountOption) data, accountListener);
            // bindView wires only the checkbox. This call adds the whole-row tap, which sends the
            // inverse of the option's selection.
            accountRender.bindContainerClick((AccountOption) data, accountListener);
        } else if (data == EMPTY_MARKER) {
            // The empty row gets a fresh EmptyItem with the no-accounts message on each bind.
            result = this.emptyRender.bindView(result, parent, new EmptyItem(R.string.no_accounts_found, R.drawable.ico_info_special));
        }

        return result;
    }

    /**
     * Each call adds another marker. The marker is the same Integer object that getItemView
     * compares by reference.
     */
    public void showEmptyItem() {
        addItem(EMPTY_MARKER);
    }
}
