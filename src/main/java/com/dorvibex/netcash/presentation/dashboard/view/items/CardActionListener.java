/*
 * Callback that receives a card action together with the card, passed as a plain Object.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

public interface CardActionListener {
	void onCardAction(CardAction action, Object card);
}
