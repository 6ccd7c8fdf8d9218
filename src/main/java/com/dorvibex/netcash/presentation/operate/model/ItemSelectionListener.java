/*
 * Callback that receives an item together with its new selected state.
 */
package com.dorvibex.netcash.presentation.operate.model;

public interface ItemSelectionListener {

	void onSelectionChanged(SelectableItem item, boolean selected);
}
