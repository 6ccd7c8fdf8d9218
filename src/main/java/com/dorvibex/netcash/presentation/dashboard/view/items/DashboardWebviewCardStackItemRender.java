/*
 * Binds an account card into the item_card_webview layout as a title, a date and an info text
 * parsed from HTML. The companion binding class sets the view fields. After each bind, the card
 * stack adapter calls setAccessibilityImportant so that only the top card's texts are marked
 * important for accessibility services.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.model.AccountCard;

import javax.inject.Inject;

public class DashboardWebviewCardStackItemRender extends
		DualItemViewBinder<AccountCard, CardActionListener> {

	@BindView(R.id.card_title)
	CustomTextView titleView;

	@BindView(R.id.card_date)
	CustomTextView dateView;

	@BindView(R.id.card_info)
	CustomTextView infoView;

	@Inject
	public DashboardWebviewCardStackItemRender(LayoutInflater inflater) {
		super(inflater);
	}

	@Override
	protected String getViewTag() {
		return "DashboardInformationCardStackItemRender";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_card_webview;
	}

	@Override
	protected void onBind(AccountCard card, CardActionListener listener) {

		// A null card leaves the three text views showing whatever they held before, which matters
		// when a view is reused.
		if (card != null) {

			titleView.setText(card.getTitle());
			dateView.setText(card.getDate());

			// The flags overload of Html.fromHtml exists only from Android N, so older versions
			// use the single-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				infoView.setText(Html.fromHtml(card.getInfoHtml(), Html.FROM_HTML_MODE_COMPACT));
			} else {
				infoView.setText(Html.fromHtml(card.getInfoHtml()));
			}
		}
	}

	public void setAccessibilityImportant(boolean importantForAccessibility) {

		// Below Jelly Bean these flags cannot be set, so nothing changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			if (importantForAccessibility) {
				titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				infoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
			} else {
				titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				infoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
			}
		}
	}
}
