/*
 * Binds a ledger item into the item_card_static layout as an image plus one title line, placed
 * above or below depending on whether the item is highlighted. The companion binding class fills
 * the three view fields from the inflated layout, so onBind and setAccessibilityImportant need a
 * bound view. The dashboard card stack adapter calls setAccessibilityImportant right after each
 * bind to mark only the top card as important.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.model.LedgerItem;

import javax.inject.Inject;

public class DashboardStaticCardStackItemRender extends
		DualItemViewBinder<LedgerItem, CardActionListener> {

	@BindView(R.id.card_top_text)
	CustomTextView titleTopView;

	@BindView(R.id.card_bottom_text)
	CustomTextView titleBottomView;

	@BindView(R.id.card_image)
	ImageView imageView;

	@Inject
	public DashboardStaticCardStackItemRender(LayoutInflater inflater) {
		super(inflater);
	}

	@Override
	protected String getViewTag() {
		return "DashboardStaticCardStackItemRender";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_card_static;
	}

	@Override
	protected void onBind(LedgerItem item, CardActionListener listener) {
		imageView.setImageResource(item.getCount());

		// Exactly one title view stays visible: highlighted items use the top one and others the
		// bottom one, and the other is set GONE so it takes no space.
		if (item.isHighlighted()){
			titleTopView.setText(item.getName());
			titleTopView.setVisibility(View.VISIBLE);
			titleBottomView.setVisibility(View.GONE);
		}else{
			titleBottomView.setText(item.getName());
			titleBottomView.setVisibility(View.VISIBLE);
			titleTopView.setVisibility(View.GONE);
		}
	}

	/**
	 * On API levels below Jelly Bean nothing changes, since setImportantForAccessibility is not
	 * available there.
	 */
	public void setAccessibilityImportant(boolean importantForAccessibility) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			if (importantForAccessibility) {
				titleTopView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				titleBottomView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
			} else {
				titleTopView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				titleBottomView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
			}
		}
	}
}
