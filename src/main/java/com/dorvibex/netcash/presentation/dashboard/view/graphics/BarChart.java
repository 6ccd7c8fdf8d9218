/*
 * Lays out LabeledVerticalGraphicBar children side by side as equal-width columns separated by one
 * margin. Each measure pass recomputes the largest bar value and hands it to every bar before
 * measuring it, so all bars scale against a shared maximum. The margin is stored unscaled: it is
 * read from the styled attribute, divided by density, and converted back with resourcesDpToPx
 * during measure and layout. Animation is opt-in: setAnimated stores the flag and pushes it to the
 * bars, and animateBars starts them.
 */
package com.dorvibex.netcash.presentation.dashboard.view.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;

public class BarChart extends ViewGroup {
    private int barMargin;
    private boolean animated;
    private long animationDuration;
    private long staggerDelay;
    /**
     * Recomputed from the current bars by updateMaxValue. Starting at 0 means values at or
     * below zero never become the maximum.
     */
    private double maxValue = 0;

    public BarChart(Context context, AttributeSet attr) {
        super(context, attr);

        initAttributes(context, attr, 0);
    }

    private void updateMaxValue() {
        // With no children the loop is skipped and maxValue keeps whatever it held before.
        int totalBars = this.getChildCount();

        if(totalBars > 0) {
            maxValue = 0;
            for(int barIndex = 0; barIndex < totalBars; barIndex++) {
                View possibleBar = this.getChildAt(barIndex);
                // Children of other types are skipped and do not affect the maximum.
                if(possibleBar instanceof LabeledVerticalGraphicBar) {
                    double barValue = ((LabeledVerticalGraphicBar) possibleBar).getValue();

                    if(barValue > maxValue) {
                        maxValue = barValue;
                    }
                }
            }
        }
    }

    private void initAttributes(Context context, AttributeSet attr, int defStyle) {
        // Index 0 of chipAttrs is read as the bar margin, and the TypedArray is recycled in
        // finally even if reading fails.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attr, StyleableAttrs.chipAttrs,
                        defStyle, 0);

        try {
            // bar margin
            float density = getResources().getDisplayMetrics().density;
            // getDimension returns pixels, and dividing by density removes the scaling; for
            // example, with no attribute at density 2 the default 16 px divided by 2 rounds to 8.
            barMargin = Math.round(a.getDimension(0, 8 * density) / density);
        } finally {
            a.recycle();
        }

        // The duration is twice the platform's long animation time and applies to every bar
        // started by animateBars.
        animationDuration = getResources().getInteger(android.R.integer.config_longAnimTime) * 2;
        staggerDelay = 0;
        animated = false;
    }

    public void addBar(LabeledVerticalGraphicBar bar) {
        if(bar != null) {
            // The bar takes the chart's current animated flag before it is attached; views passed
            // to addView directly keep their own flag.
            bar.setAnimated(animated);
            this.addView(bar);
            updateMaxValue();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // Views that are not LabeledVerticalGraphicBar are dropped without error, and because
        // ViewGroup routes its other addView overloads here, this filter covers them too.
        if(child instanceof LabeledVerticalGraphicBar) {
            super.addView(child, index, params);
            updateMaxValue();
            requestLayout();
        }
    }

    public void animateBars() {
        if(animated) {
            int childCount = this.getChildCount();

            if(childCount > 0) {
                for(int childIndex = 0; childIndex < childCount; childIndex++) {
                    View chartBarView = this.getChildAt(childIndex);

                    if(chartBarView instanceof LabeledVerticalGraphicBar) {
                        LabeledVerticalGraphicBar bar = (LabeledVerticalGraphicBar) chartBarView;

                        // Each bar's start delay is staggerDelay times its index; staggerDelay is
                        // only ever set to 0 in this class, so all bars start together.
                        bar.startAnimations(animationDuration, staggerDelay * childIndex);
                    }
                }
            }
        }
    }

    public int getBarMargin() {
        return barMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();

        if(childCount > 0) {
            // The stored margin is converted to pixels for this pass, matching the conversion in
            // onMeasure.
            int margin = ResourceUtils.resourcesDpToPx(getResources(), barMargin);

            // full height
            int height = b - t;

            int containerWidth = r - l;
            int containerWidthAdjustedForMargins = containerWidth - margin;
            // The width left after one leading margin is split evenly, then each column gives up
            // one margin for its trailing gap; for example, width 400, margin 16 and four bars
            // give (400 - 16) / 4 = 96, minus 16 is 80, so bars span 16-96, 112-192, 208-288 and
            // 304-384, with 16 left on the right.
            int childWidth = (int) (containerWidthAdjustedForMargins / (float) childCount);

            // adjusted for double margin (left, right)
            childWidth = childWidth - margin;

            int currentOffset = margin;
            int nextOffset = currentOffset + childWidth;
            int left, top, right, bottom;

            for(int index = 0; index < childCount; index++) {
                View child = getChildAt(index);

                if(child instanceof LabeledVerticalGraphicBar) {
                    left = currentOffset;
                    // Bars start one margin below the top and reach the bottom edge, which matches
                    // the height minus margin they were measured with.
                    top = margin;
                    right = nextOffset;
                    bottom = height;

                    child.layout(left, top, right, bottom);

                    // Only bars advance the offset, so any skipped child leaves no gap.
                    currentOffset += childWidth + margin;
                    nextOffset = currentOffset + childWidth;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputed on every measure so bars get the current maximum even if their values changed
        // after they were added.
        updateMaxValue();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = this.getChildCount();

        if(childCount > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int margin = ResourceUtils.resourcesDpToPx(getResources(), barMargin);

            // adjusting for horizontal margins
            int widthAdjustedForMargins = (int) (width - margin);

            // calculating the width of the view
            widthAdjustedForMargins = (int) (widthAdjustedForMargins / (float) childCount);

            // adjusting for horizontal margin
            widthAdjustedForMargins = widthAdjustedForMargins - margin;

            // adjusting for the top margin
            int heightAdjustedForMargins = (int)
                    (height - margin);

            // Child specs keep the parent's width and height modes but carry the reduced sizes,
            // using the same column formula as onLayout so measured and laid-out widths agree.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(widthAdjustedForMargins, widthMode);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(heightAdjustedForMargins, heightMode);

            for(int currentChildIndex = 0; currentChildIndex < childCount; currentChildIndex++) {
                View bar = this.getChildAt(currentChildIndex);

                if(bar instanceof LabeledVerticalGraphicBar) {
                    LabeledVerticalGraphicBar graphicBar = (LabeledVerticalGraphicBar) bar;
                    // Every bar receives the same maxValue before it is measured, so bar heights
                    // share one scale.
                    graphicBar.setMaxValue(maxValue);
                }

                measureChild(bar, childWidthSpec, childHeightSpec);
            }
        }

        // The spec sizes are used as given whatever the mode, so under AT_MOST the chart takes all
        // the space offered.
        setMeasuredDimension(width, height);
    }

    public void setAnimated(boolean animated) {
        // store value in case children get attached later
        this.animated = animated;

        int childCount = this.getChildCount();

        if(childCount > 0) {
            for(int index = 0; index < childCount; index++) {
                View childView = this.getChildAt(index);

                if(childView instanceof LabeledVerticalGraphicBar) {
                    LabeledVerticalGraphicBar chartBar = (LabeledVerticalGraphicBar) childView;
                    // Existing bars follow the new flag at once; it takes effect when animateBars
                    // runs.
                    chartBar.setAnimated(animated);
                }
            }
        }
        invalidate();
    }

    public void setBarMargin(int barMargin) {
        this.barMargin = barMargin;
        // The new margin is used on the next measure and layout pass, which this call requests.
        requestLayout();
        // invalidate also asks for a redraw with the new spacing.
        invalidate();
    }
}
