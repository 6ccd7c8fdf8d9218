/*
 * Draws a horizontal bar whose width is value/maxValue of this view's width, with a title, a count
 * and an amount label that all share the bar's color. The constructor reads the styled attributes
 * and then inflates the child layout. setData fills the labels and stores value and unit, and
 * onMeasure measures the bar again at its proportional width. If animated is true at a layout pass
 * and no animation exists yet, onLayout starts a width animation that grows the bar from zero and
 * builds a currency animation for each AmountHolder in the segment container.
 */
package com.dorvibex.netcash.presentation.dashboard.view.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.components.AmountHolder;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.components.animation.CurrencyAnimation;
import com.dorvibex.netcash.commons.util.animation.WidthAnimation;

import java.util.ArrayList;
import java.util.List;

public class LabeledHorizontalGraphicBar extends LinearLayout {

  /**
   * Inner bar found in the inflated layout; its color and layout width are set from here.
   */
  private GraphicBar bar;
  /**
   * Color of the bar and all three labels, taken from the attributes first and later from setColor
   * or setData.
   */
  private int color;
  /**
   * A maxValue of 0 gives a zero-width bar rather than a division, as computeBarWidth shows.
   */
  private double maxValue;
  private double value;
  private float radius;
  private boolean animated;

  private String unit;
  /**
   * Stays null until the first animated layout; once it is set, onLayout never builds another.
   */
  private Animation animation;
  private List<CurrencyAnimation> segmentAnimations;

  /**
   * Root of the inflated layout, which is child 0 of this view; setupAnimation searches it for
   * AmountHolder children.
   */
  private ViewGroup segmentContainer;
  private TextView titleView;
  private TextView countView;
  private DecimalTextView amountView;

  public LabeledHorizontalGraphicBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0);
  }

  /**
   * Scales width by value/maxValue and truncates to int. The absolute value gives a negative value
   * the same width as a positive one. For width 400, value 30 and maxValue 120: 400*30/120 = 100,
   * and the same for value -30.
   */
  private int computeBarWidth(double value, double maxValue, int width) {
    int barWidth = 0;
    if (maxValue != 0) {
      barWidth = (int) Math.abs((width * value) / maxValue);
    }
    return barWidth;
  }

  /**
   * Runs only after the attributes are read, because it applies color to the bar and the labels.
   */
  private void initViews() {
    setOrientation(VERTICAL);
    LayoutInflater inflater =
        (LayoutInflater) (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    // With attachToRoot set to true, the layout's root becomes this view's first child, which the
    // next line uses as the segment container.
    inflater.inflate(R.layout.item_cash_activity_chart_bar, this, true);
    segmentContainer = (ViewGroup) getChildAt(0);
    bar = findViewById(R.id.labeledHorizontalGraphicBar);
    bar.setColor(color);
    titleView = findViewById(R.id.horizontalBarTitle);
    titleView.setTextColor(color);
    countView = findViewById(R.id.horizontalBarCount);
    countView.setTextColor(color);
    amountView = findViewById(R.id.horizontalBarAmount);
    amountView.setTextColor(color);
  }

  /**
   * Reads by index from StyleableAttrs.sectionAttrs: 0 is color (default dark gray), 2 is radius
   * in pixels, 3 is maxValue and 5 is value, each of the last three defaulting to 0. The radius is
   * only stored here; setRadius is what passes a radius to the bar.
   */
  private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(attrs, StyleableAttrs.sectionAttrs, defStyleAttr, 0);
    try {
      // The rounded end flag is read but not used by this view
      a.getBoolean(4, false);
      radius = a.getDimensionPixelSize(2, 0);
      value = a.getFloat(5, 0f);
      maxValue = a.getFloat(3, 0f);
      color = a.getColor(0, Color.DKGRAY);
    } finally {
      // Recycling in finally releases the TypedArray even if one of the reads throws.
      a.recycle();
    }
    initViews();
  }

  /**
   * Sets the bar's layout width to 0 and at once starts a WidthAnimation on the bar, from 0 to the
   * target width. It then walks the segment container from its last child to its first and wraps
   * each AmountHolder in a CurrencyAnimation that uses the current unit and the bar's
   * interpolator.
   */
  private void setupAnimation(int width) {
    LayoutParams barParams = (LayoutParams) bar.getLayoutParams();
    barParams.width = 0;
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    animation = new WidthAnimation(bar, 0, width);
    animation.setInterpolator(interpolator);
    bar.startAnimation(animation);
    segmentAnimations = new ArrayList<>();
    for (int i = segmentContainer.getChildCount() - 1; i >= 0; i--) {
      View child = segmentContainer.getChildAt(i);
      if (child instanceof AmountHolder) {
        AmountHolder holder = (AmountHolder) child;
        CurrencyAnimation segmentAnimation = new CurrencyAnimation(holder, unit);
        segmentAnimation.setInterpolator(interpolator);
        segmentAnimations.add(segmentAnimation);
      }
    }
  }

  /**
   * Color goes through setColor, so the bar and the labels change together. The stored unit is
   * used by any segment animations built later. No layout is requested here.
   */
  public void setData(String title, double value, String unit, String count, int color) {
    titleView.setText(title);
    setColor(color);
    this.value = value;
    this.unit = unit;
    amountView.setAmount(value, unit);
    countView.setText(count);
  }

  public int getColor() {
    return color;
  }

  public float getRadius() {
    return radius;
  }

  public double getValue() {
    return value;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (animated && animation == null) {
      int width = getWidth();
      setupAnimation(computeBarWidth(value, maxValue, width));
    }
  }

  /**
   * super measures every child first. The bar is then measured again with its proportional width,
   * the parent's width mode, and the height it got in that first pass. Example: a width spec of
   * 400 with value 50 and maxValue 200 gives the bar a width spec of 100. This view's own measured
   * size stays what super set.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
    int desiredHeight = bar.getMeasuredHeight();
    int barWidth = computeBarWidth(value, maxValue, desiredWidth);

    int widthSpec =
        MeasureSpec.makeMeasureSpec(
            barWidth < 0 ? 0 : barWidth, MeasureSpec.getMode(widthMeasureSpec));
    int heightSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.getMode(heightMeasureSpec));
    measureChild(bar, widthSpec, heightSpec);
  }

  /**
   * Only onLayout reads this flag, and invalidate does not request a layout, so the animation is
   * built at the next layout pass.
   */
  public void setAnimated(boolean animated) {
    this.animated = animated;
    bar.invalidate();
  }

  public void setColor(int color) {
    this.color = color;
    bar.setColor(color);
    amountView.setTextColor(color);
    countView.setTextColor(color);
    titleView.setTextColor(color);
  }

  /**
   * A maxValue of 0 is stored as 1, so later width computations divide by 1 instead.
   */
  public void setMaxValue(double maxValue) {
    this.maxValue = maxValue;
    if (maxValue == 0) {
      this.maxValue = 1;
    }
  }

  public void setRadius(float radius) {
    this.radius = radius;
    bar.setRadius(radius);
    invalidate();
  }

  /**
   * Passed straight to the bar; this view keeps no copy of it.
   */
  public void setRoundedEnd(boolean roundedEnd) {
    bar.setRoundedEnd(roundedEnd);
    invalidate();
  }

  /**
   * invalidate only redraws; the width for the new value is computed at the next measure pass.
   */
  public void setValue(double value) {
    this.value = value;
    invalidate();
  }
}
