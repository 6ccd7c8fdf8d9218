/*
 * Called when the filter header's edit button is tapped.
 */
package com.dorvibex.netcash.presentation.base.view.items;

public interface HeaderEditListener {

	void onEdit();

}
