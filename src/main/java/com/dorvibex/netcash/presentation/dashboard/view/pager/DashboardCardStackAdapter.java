/*
 * Builds the views of a card stack, picking one of four renderers by the runtime type of the item
 * at each position and passing each the shared CardActionListener. After binding, each renderer's
 * accessibility method gets true for position 0 and false otherwise, so the static and webview
 * renderers mark only the top card's texts as important. setSummary and setBalance change the
 * underlying item list directly.
 */
package com.dorvibex.netcash.presentation.dashboard.view.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.model.AccountCard;
import com.dorvibex.netcash.presentation.model.AlertCard;
import com.dorvibex.netcash.presentation.model.LedgerItem;
import com.dorvibex.netcash.presentation.model.PaymentItem;
import com.dorvibex.netcash.presentation.dashboard.view.items.CardActionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardInformationCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardPendingPaymentCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardStaticCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardWebviewCardStackItemRender;

public class DashboardCardStackAdapter extends BaseItemAdapter {

	private final DashboardStaticCardStackItemRender staticRender;
	private final DashboardPendingPaymentCardStackItemRender pendingPaymentRender;
	private final DashboardInformationCardStackItemRender informationRender;
	private final DashboardWebviewCardStackItemRender webviewRender;
	private CardActionListener listener;

	public DashboardCardStackAdapter(Context context, DashboardStaticCardStackItemRender staticRender,
									 DashboardPendingPaymentCardStackItemRender pendingPaymentRender,
									 DashboardInformationCardStackItemRender informationRender,
									 DashboardWebviewCardStackItemRender webviewRender, CardActionListener listener) {
		super(context);
		this.staticRender = staticRender;
		this.pendingPaymentRender = pendingPaymentRender;
		this.informationRender = informationRender;
		this.webviewRender = webviewRender;
		this.listener = listener;
	}

	/**
	 * Takes a swiped card out of the stack.
	 */
	public void setSummary(Object card) {
		// remove(Object) drops the first equal card, if any, and does nothing when the card is
		// absent. This method sends no change notification itself.
		getItems().remove(card);
	}

	/**
	 * Puts a card back at the bottom of the stack.
	 */
	public void setBalance(Object card) {
		addItem(card);
	}

	@Override
	public int getCount() {
		return getItemsCount();
	}

	@Override
	protected View buildView(int position, Object object, View v, ViewGroup parent) {
		// The object argument is not used; the card is read again with getItem(position).
		Object item = getItem(position);
		boolean first = position == 0;
		View itemView = null;

		if (item instanceof LedgerItem) {
			LedgerItem ledgerItem = (LedgerItem) item;
			itemView = staticRender.bindView(v, parent, ledgerItem, listener);
			staticRender.setAccessibilityImportant(first);

		} else if (item instanceof PaymentItem) {
			PaymentItem pendingPayment = (PaymentItem) item;
			itemView = pendingPaymentRender.bindView(v, parent, pendingPayment, listener);
			pendingPaymentRender.applyAccessibility(first);

		} else if (item instanceof AlertCard) {
			AlertCard card = (AlertCard) item;
			itemView = informationRender.bindView(v, parent, card, listener);
			informationRender.applyAccessibility(first);


		} else if (item instanceof AccountCard) {

			AccountCard card = (AccountCard) item;
			itemView = webviewRender.bindView(v, parent, card, listener);
			webviewRender.setAccessibilityImportant(first);
		}
		// Items of any other type yield a null view.
		return itemView;
	}
}
