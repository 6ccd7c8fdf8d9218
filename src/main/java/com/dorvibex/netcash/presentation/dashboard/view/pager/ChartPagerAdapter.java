/*
 * Pager adapter that turns each AccountGroup into a HorizontalBarChart page, or into an empty
 * slide when the group is empty, and turns EmptyItem entries into that same empty slide.
 * instantiateItem adds the built view to the container and returns it as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes the view again.
 */
package com.dorvibex.netcash.presentation.dashboard.view.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.model.AccountGroup;
import com.dorvibex.netcash.presentation.model.AccountItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.dashboard.view.graphics.HorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

public class ChartPagerAdapter extends PagerAdapter {

	private final List<Object> items = new ArrayList<>();
	private boolean firstPageFlag = false;

	/**
	 * Lee el valor máximo de las barras de un grupo de account.
	 */
	private double maxValue(AccountGroup accountGroup) {
		// Starts at 0.0, so an empty or all-negative group gives 0.0; amounts 120.0, -40.0 and
		// 300.0 give 300.0.
		double max = 0.0;

		if (accountGroup != null) {
			List<AccountItem> items = accountGroup.getItems();

			if (items != null) {

				for (AccountItem item : items) {
					double amount = item.getAmount();

					if (amount > max) {
						max = amount;
					}
				}
			}
		}
		return max;

	}

	private void populateChart(HorizontalBarChart barChart, AccountGroup accountGroup) {

		// Every bar in the group gets the same maxValue as its shared reference, and bar i follows
		// item i in list order.
		if (barChart != null && accountGroup != null) {
			double maxValue = maxValue(accountGroup);
			barChart.setTotalAmount(accountGroup.getTotal(), accountGroup.getName());
			List<AccountItem> items = accountGroup.getItems();

			if (items != null) {
				int n = items.size();

				for (int i = 0; i < n; i++) {
					AccountItem item = items.get(i);
					barChart.updateBar(i, item.getSubtitle(), item.getAmount(), maxValue, item.getTitle(), item.getDescription(), item.getCount());
				}
			}
			barChart.requestLayout();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LinearLayout view = null;

		if (container instanceof ViewPager) {
			Context context = container.getContext();

			if (context != null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				Object item = items.get(position);

				boolean isEmptyItem = item instanceof EmptyItem;

				if (item instanceof AccountGroup) {
					AccountGroup accountGroup = (AccountGroup) item;

					// The empty slide needs an inflater; if the inflater is null, an empty group
					// falls through to the chart branch.
					if (accountGroup.isEmpty() && inflater != null) {
						view = (LinearLayout) inflater.inflate(R.layout.item_empty_cash_activity_slide, null);

					} else {
						// The chart is used directly as the page view, which requires
						// HorizontalBarChart to be a LinearLayout, and its tag records the page
						// position.
						HorizontalBarChart barChart = new HorizontalBarChart(context);
						view = barChart;
						view.setTag(position);

						populateChart(barChart, accountGroup);

						if(position == 0) {
							boolean flag = firstPageFlag;
						}
					}
				}
				else if (isEmptyItem && inflater != null) {
					view = (LinearLayout) inflater.inflate(R.layout.item_empty_cash_activity_slide, null);

				}
			}
		}

		// With an unknown item type, a non-ViewPager container or no context, the view stays null,
		// nothing is added and null becomes the page key.
		if (view != null) {
			container.addView(view);
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}
}
