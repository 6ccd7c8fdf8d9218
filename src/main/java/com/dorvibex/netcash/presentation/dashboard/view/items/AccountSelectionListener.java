package com.dorvibex.netcash.presentation.dashboard.view.items;

import com.dorvibex.netcash.presentation.model.AccountItem2;

public interface AccountSelectionListener {

	/**
	 * Carries the selected account along with the enabled state to apply.
	 */
	void onAccountSelected(AccountItem2 accountItem, boolean enabled);
}
