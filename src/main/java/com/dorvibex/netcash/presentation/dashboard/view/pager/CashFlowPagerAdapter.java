/*
 * Supplies the pages of a circular cash flow pager, one per stored item. setItems replaces the
 * stored list and notifies the pager. createView then inflates either an empty slide showing only
 * the account name or a chart slide with three bars: amount, hold amount and available amount.
 * Only the page-zero chart is kept, so animateChart does nothing until that page is built. The
 * click listener is read as each chart slide is created, so slides built before setClickListener
 * keep the old listener.
 */
package com.dorvibex.netcash.presentation.dashboard.view.pager;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.components.pagers.CircularPagerAdapter;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.dashboard.view.graphics.BarChart;
import com.dorvibex.netcash.presentation.dashboard.view.graphics.LabeledVerticalGraphicBar;

import java.util.ArrayList;
import java.util.List;

public class CashFlowPagerAdapter extends CircularPagerAdapter {

	private View.OnClickListener clickListener;
	private final List<Object> items = new ArrayList<>();
	private BarChart barChart = null;

	/**
	 * A null list leaves the pager empty. A non-null list is copied into the internal list, so
	 * later changes to the caller's list are not seen.
	 */
	public void setItems(List<CashFlowItem> items) {
		this.items.clear();

		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getRealCount() {
		return items.size();
	}

	private void bindAccountHeader(LinearLayout layout, CashFlowItem item) {

		if(layout != null) {
			TextView textView = layout.findViewById(R.id.operatingCashFlowAccount);

			if (item != null && item.getName() != null) {
				textView.setText(item.getName());
				textView.setVisibility(View.VISIBLE);
			} else {
				textView.setVisibility(View.GONE);
			}
		}
	}

	private LabeledVerticalGraphicBar createBar(LayoutInflater inflater,
												String title, String description,
												double amount) {
		// Inflated with a null parent, so the root layout params in the bar XML are not applied at
		// inflation time.
		LabeledVerticalGraphicBar chartBar = (LabeledVerticalGraphicBar)
				inflater.inflate(R.layout.item_operating_cash_flow_chart_bar, null);
		// The sign picks the color: 0.0 and above use bm1, while negatives such as -250.0 use rm3.
		int color = amount >= 0 ? R.color.bm1 : R.color.rm3;
		String uTitle = title.toUpperCase();
		bindBarValue(chartBar, uTitle, description, amount, color);
		return chartBar;
	}

	private void bindBarValue(LabeledVerticalGraphicBar barView, String title,
							  String barTitle, double value, int colorId) {
		Resources res = barView.getResources();
		int fillColor = res.getColor(colorId);
		// The bar length comes from the absolute value while the subtitle shows the signed value.
		// So -250.0 draws the same bar as 250.0, and only the color and subtitle show the sign.
		double absValue = Math.abs(value);
		barView.setValue(absValue);
		barView.setColor(fillColor);

		TextView titleLabel = barView.findViewById(R.id.verticalBarTitle);
		titleLabel.setText(title);
		titleLabel.setTextColor(fillColor);
		// The accessibility text joins the upper-cased title and the bar caption with a space; for
		// example, title SALES and caption X give "SALES X".
		String description = title + " " + barTitle;
		titleLabel.setContentDescription(description);

		DecimalTextView subtitle = barView.findViewById(R.id.verticalBarSubtitle);
		subtitle.setAmount(value, null);
		subtitle.setTextColor(fillColor);
	}

	/**
	 * Does nothing unless layout, chart and item are all non-null. Bars go in a fixed order: type
	 * with amount, description with hold amount, then alias with available amount.
	 */
	private void bindChartDetails(LinearLayout linearLayout, BarChart chart, CashFlowItem item) {

		if (linearLayout != null && chart != null && item != null) {
			TextView textView = linearLayout.findViewById(R.id.operatingCashFlowAccount);
			textView.setText(item.getName());

			TextView currency = linearLayout.findViewById(R.id.operatingCashFlowCurrency);
			String text = "(" + item.getCurrency() + ")";
			currency.setText(text);

			LayoutInflater inflater = (LayoutInflater)
					chart.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			String details = chart.getContext().getString(R.string.details);
			LabeledVerticalGraphicBar bar = createBar(inflater, item.getType(), details, item.getAmount());
			chart.addBar(bar);

			bar = createBar(inflater, item.getDescription(), details, item.getHoldAmount());
			chart.addBar(bar);

			bar = createBar(inflater, item.getAlias(), details, item.getAvailableAmount());
			chart.addBar(bar);

			chart.requestLayout();
		}
	}

	@Override
	protected View createView(ViewGroup container, int position) {
		LinearLayout layout = null;

		if (container instanceof ViewPager) {
			Context context = container.getContext();

			if (context != null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// position indexes the stored list directly, so it must lie between 0 and
				// getRealCount() - 1.
				Object item = items.get(position);

				if (item instanceof CashFlowItem) {
					CashFlowItem cashFlowItem = (CashFlowItem) item;

					// getValues must not return null. An item with an empty values list or a null
					// id gets the empty slide instead of a chart.
					if (cashFlowItem.getValues().isEmpty() || cashFlowItem.getId() == null) {
						layout = (LinearLayout) inflater.inflate(R.layout.item_empty_cash_flow_slide, null);
						bindAccountHeader(layout, cashFlowItem);

					} else {
						layout = (LinearLayout) inflater.inflate(R.layout.item_operating_cash_flow_slide, null);
						BarChart barChart = layout.findViewById(R.id.operatingCashFlowBarChart);

						// Only page zero's chart is stored and set to animate; charts on other
						// pages are bound but never kept.
						if (position == 0) {
							barChart = layout.findViewById(R.id.operatingCashFlowBarChart);
							this.barChart = barChart;
							barChart.setAnimated(true);
						}
						bindChartDetails(layout, barChart, cashFlowItem);
						// Only chart slides get the click listener; empty slides are not wired to
						// it.
						layout.setOnClickListener(clickListener);
					}

				} else if (item instanceof EmptyItem) {
					layout = (LinearLayout) inflater.inflate(R.layout.item_empty_cash_flow_slide, null);
					bindAccountHeader(layout, null);
				}
			}
		}
		return layout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public void animateChart() {

		if (this.barChart != null) {
			this.barChart.animateBars();
		}
	}
}
