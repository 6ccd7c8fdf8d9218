/*
 * Builds the rows of the account list. Each SelectableAccountItem is bound by the settings
 * renderer together with the selection listener, and the EMPTY_MARKER entry added by
 * showEmptyState becomes a no-accounts placeholder. Any other object returns the incoming view v
 * unchanged, which may be null.
 */
package com.dorvibex.netcash.presentation.dashboard.view.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.AccountSelectionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;

public class AccountCardStackAdapter extends BaseItemAdapter {

	private final EmptyItemRender emptyRender;
	private final DashboardSettingsAccountItemRender settingsRender;
	private final AccountSelectionListener listener;
	// Compared by identity to detect the empty-state placeholder item
	private static final Integer EMPTY_MARKER = 1;

	public AccountCardStackAdapter(Context context,
								   EmptyItemRender emptyRender,
								   DashboardSettingsAccountItemRender settingsRender, AccountSelectionListener listener) {
		super(context);
		this.emptyRender = emptyRender;
		this.settingsRender = settingsRender;
		this.listener = listener;
	}

	@Override
	protected View buildView(int position, Object object, View v, ViewGroup parent) {
		Object item = object;

		if (item instanceof SelectableAccountItem) {
			SelectableAccountItem accountItem = (SelectableAccountItem) item;
			// v is replaced by the view the renderer returns, and that view is what this method
			// hands back.
			v = settingsRender.bindView(v, parent, accountItem, listener);
			// bindClick runs after bindView so it works on the freshly bound view.
			settingsRender.bindClick(accountItem, listener);

		} else if (item == EMPTY_MARKER) {
			// The placeholder pairs the no-accounts text with the info icon.
			EmptyItem empty = new EmptyItem(R.string.no_accounts_found, R.drawable.ico_info_special);
			v = emptyRender.bindView(v, parent, empty);
		}
		return v;
	}

	/**
	 * Only appends the marker through addItem, and this method does not remove existing account
	 * items.
	 */
	public void showEmptyState() {
		addItem(EMPTY_MARKER);
	}
}
