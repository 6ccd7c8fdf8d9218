/*
 * Builds a vertical chart from a fixed layout. It inflates item_cash_activity_chart into itself,
 * finds the cashActivityChartRoot container and collects that container's
 * LabeledHorizontalGraphicBar children in order. Callers fill bars by position with updateBar and
 * set the total with setTotalAmount, so the number of bars is set by the layout, not by data. Both
 * constructors start with animation off.
 */
package com.dorvibex.netcash.presentation.dashboard.view.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends LinearLayout {

    private LinearLayout barContainer;
    private boolean animated;
    private List<LabeledHorizontalGraphicBar>
            bars;


    public HorizontalBarChart(Context context) {
        super(context);

        getResources().getInteger(android.R.integer.config_longAnimTime);
        animated = false;
        setOrientation(LinearLayout.VERTICAL);

        initView(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attr) {
        super(context, attr);

        readAttributes(context, attr, 0);

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById can reach them.
        inflater.inflate(R.layout.item_cash_activity_chart, this, true);

        bars = new ArrayList<>();

        barContainer = findViewById(R.id.cashActivityChartRoot);

        int childCount = barContainer.getChildCount();

        // Only direct children of the container are collected, and a bar's position in the list is
        // its order in the layout, which is the index updateBar expects.
        for(int childIndex = 0; childIndex < childCount; childIndex++) {
            View childView = barContainer.getChildAt(childIndex);

            if(childView instanceof LabeledHorizontalGraphicBar) {
                LabeledHorizontalGraphicBar bar = (LabeledHorizontalGraphicBar) childView;
                bars.add(bar);
                bar.setAnimated(animated);
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attr, int defStyle) {
        setOrientation(LinearLayout.VERTICAL);

        getResources().getInteger(android.R.integer.config_longAnimTime);

        animated = false;
    }

    public void updateBar(int index,
                          String label,
                          double value,
                          double maxValue,
                          String formattedValue,
                          String formattedPercentage,
                          int color) {
        // An index outside the collected bars is ignored; with three bars, index 3 or -1 does
        // nothing.
        if(index >= 0 && index < bars.size()) {
            LabeledHorizontalGraphicBar chartBar = bars.get(index);

            chartBar.setColor(color);
            // The chart's current animated flag is applied to each updated bar, so an earlier
            // setAnimated call also governs later updates.
            chartBar.setAnimated(animated);
            chartBar.setValue(value);
            chartBar.setMaxValue(maxValue);
            chartBar.setData(label, value, formattedValue, formattedPercentage, color);
        }
    }

    public void setTotalAmount(double amount, String formattedAmount) {
        // The view is looked up on every call; the layout must hold a DecimalTextView with this
        // id, or the cast or the call fails.
        DecimalTextView totalAmountTextView =
                (DecimalTextView) findViewById(R.id.totalAmountTextView);

        totalAmountTextView.setAmount(amount, formattedAmount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;

        // Walks the same container children that were collected into bars, and the stored flag is
        // also used by later updateBar calls.
        int childCount = barContainer.getChildCount();

        if(childCount > 0) {
            for(int index = 0; index < childCount; index++) {
                View childView = barContainer.getChildAt(index);

                if(childView instanceof LabeledHorizontalGraphicBar) {
                    LabeledHorizontalGraphicBar chartBar = (LabeledHorizontalGraphicBar) childView;
                    chartBar.setAnimated(animated);
                }
            }
        }
        invalidate();
    }
}
