/*
 * Notified after a tap has already changed the item's criterion or order.
 */
package com.dorvibex.netcash.presentation.base.view.items;

public interface SortListener {

	void onCriteriaClick();

	void onOrderClick();

}
