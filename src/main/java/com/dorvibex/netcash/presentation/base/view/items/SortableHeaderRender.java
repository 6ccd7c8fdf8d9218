/*
 * Renders a sort header: a label with the current criterion and a button with an ascending or
 * descending icon. Tapping the label moves the SortableItem to its next criterion, and tapping the
 * button flips its order; each tap then tells the SortListener. Both views get content
 * descriptions and custom accessibility click labels that say what a tap will do.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import javax.inject.Inject;

public class SortableHeaderRender extends DualItemViewBinder<SortableItem, SortListener> {

	@BindView(R.id.item_sortable_criteria)
	CustomTextView criteria;
	@BindView(R.id.item_sortable_order)
	ImageButton order;

	@Inject
	public SortableHeaderRender(LayoutInflater inflater) {
		super(inflater);
	}

	/**
	 * A non-null view is bound to this renderer's fields first. With null, the renderer uses the
	 * view getView returns, which is how bindItem calls it.
	 */
	public void bindView(View view, SortableItem item, SortListener listener) {
		if (view != null) {
			ButterKnife.bind(this, view);
		} else {
			view = getView();
		}

		Context context = view.getContext();

		criteria.setText(item.getCriteriaLabel());
		String description = context.getString(R.string.accessibility_sorted) + " "
				+ context.getString(R.string.accessibility_by) + " " + item.getCriteriaLabel();
		criteria.setContentDescription(description);

		// The action label is built each time node info is requested. It reads the item's state at
		// that moment, so it names the next criterion even after a tap changed it without a
		// rebind.
		ViewCompat.setAccessibilityDelegate(criteria, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				String description = context.getString(R.string.accessibility_sort) + " "
						+ context.getString(R.string.accessibility_by) + " "
						+ item.getNextCriteriaLabel();
				info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
						AccessibilityNodeInfoCompat.ACTION_CLICK, description));
			}
		});

		// Any order other than ASC, null included, shows the descending icon.
		if (item.getOrder() == SortOrder.ASC) {
			order.setImageResource(R.drawable.asc);
			order.setContentDescription(context.getString(R.string.ascending_order));
		} else {
			order.setImageResource(R.drawable.desc);
			order.setContentDescription(context.getString(R.string.descending_order));
		}

		ViewCompat.setAccessibilityDelegate(order, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				String description = (item.getOrder() == SortOrder.ASC) ? (context.getString(R.string.activate)
						+ " " + context.getString(R.string.descending_order))
						: (context.getString(R.string.activate) + " "
								+ context.getString(R.string.ascending_order));
				info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
						AccessibilityNodeInfoCompat.ACTION_CLICK, description));
			}
		});

		// The item is advanced before the listener runs, so the listener sees the new criterion.
		// listener must be non-null because it is called without a check.
		criteria.setOnClickListener(lView -> {
			item.nextCriteria();
			listener.onCriteriaClick();
		});

		order.setOnClickListener(view1 -> {
			item.nextOrder();
			listener.onOrderClick();
		});
	}

	@Override
	protected void bindItem(SortableItem item, SortListener listener) {
		bindView(null, item, listener);
	}

	@Override
	protected String getViewTag() {
		return "SortableHeaderRender";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_sortable;
	}
}
