/*
 * Renders a list that holds either account entries or a single empty-state marker. getView picks a
 * renderer by each item's runtime type: an account gets the account row and a click hookup to the
 * supplied listener, and the marker becomes an info-styled no-accounts message. Callers put the
 * marker in through showEmptyState.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.AccountItemListener;

public class AccountAdapter extends BaseItemAdapter {

    // Marker item; compared by reference to show the empty state
    private static final Integer EMPTY_TYPE = 1;

    private final EmptyItemRender emptyRender;
    private final AccountSimpleItemRender accountRender;
    private final AccountItemListener itemListener;

    public AccountAdapter(Context context, AccountItemListener itemListener, EmptyItemRender emptyRender, AccountSimpleItemRender accountRender) {
        super(context);
        this.itemListener = itemListener;
        this.emptyRender = emptyRender;
        this.accountRender = accountRender;
    }

    @Override
    protected View getView(int position, Object item, View view, ViewGroup parent) {
        // The listener is attached in a second call, after bindView, for the same item.
        if (item instanceof KeyedItem) {
            view = accountRender.bindView(view, parent, (KeyedItem) item);
            accountRender.bindClickListener(itemListener, (KeyedItem) item);
        } else if (item == EMPTY_TYPE) {
            view = emptyRender.bindView(view, parent, new EmptyItem(R.string.no_accounts_found, R.drawable.ico_info_special));
        }
        // Items that match no branch fall through, and the incoming view, possibly null, is
        // returned unchanged.
        return  view;
    }

    /**
     * Does not clear the list itself; it only hands the marker to addItem.
     */
    public void showEmptyState() {
        addItem(EMPTY_TYPE);
    }
}
