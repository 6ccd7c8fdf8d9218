/*
 * Callback interface that receives a selectable account item together with a boolean enabled flag.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

public interface AccountSelectionListener {

	void onAccountSelected(SelectableAccountItem accountItem, boolean enabled);
}
