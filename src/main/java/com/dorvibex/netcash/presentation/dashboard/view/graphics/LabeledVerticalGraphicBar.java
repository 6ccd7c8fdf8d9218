/*
 * Lays out a vertical bar anchored to the bottom of this view. Its height is value/maxValue of the
 * space left after the TextView labels, which are stacked above it. The bar is created in the
 * constructor as child 0, so addView accepts only TextViews after it, such as those inflated from
 * XML. onMeasure sizes the labels and the bar, and onLayout places them from the bottom up. If
 * animated is set, onLayout also prepares a height animation and currency animations, which
 * startAnimations later runs with a given duration and delay.
 */
package com.dorvibex.netcash.presentation.dashboard.view.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.components.AmountHolder;
import com.dorvibex.netcash.base.components.animation.CurrencyAnimation;
import com.dorvibex.netcash.commons.util.animation.HeightAnimation;

import java.util.ArrayList;
import java.util.List;

public class LabeledVerticalGraphicBar extends ViewGroup {

  /**
   * The bar is always child 0; the label loops in layout and animation stop before index 0 so they
   * skip it.
   */
  private GraphicBar bar;
  private int color;
  private double maxValue;
  private double value;
  private float radius;
  private boolean animated;
  private boolean roundedEnd;

  private String unit;
  /**
   * Built on the first animated layout but not started there; startAnimations starts it.
   */
  private Animation animation;
  private List<CurrencyAnimation> segmentAnimations;

  public LabeledVerticalGraphicBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0);
  }

  /**
   * The bar is built from the values read from the attributes. Its MATCH_PARENT params have a
   * negative height, so onLayout uses the bar's measured height until setupAnimation sets
   * params.height.
   */
  private void initViews() {
    bar = new GraphicBar(getContext(), roundedEnd, radius, color, 0);
    MarginLayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(bar, -1, params);
  }

  /**
   * Uses the same indices into StyleableAttrs.sectionAttrs as the horizontal bar. Here 4 is
   * roundedEnd, and maxValue defaults to 1 rather than 0.
   */
  private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(attrs, StyleableAttrs.sectionAttrs, defStyleAttr, 0);
    try {
      roundedEnd = a.getBoolean(4, false);
      radius = a.getDimensionPixelSize(2, 0);
      value = a.getFloat(5, 0f);
      maxValue = a.getFloat(3, 1f);
      color = a.getColor(0, Color.DKGRAY);
    } finally {
      a.recycle();
    }
    initViews();
  }

  /**
   * Sets the bar's params height to 0 and builds a HeightAnimation from 0 to the given height,
   * without starting it. It then collects a CurrencyAnimation for each AmountHolder child, from
   * the last child down to index 1, all sharing one interpolator.
   */
  private void setupAnimation(int height) {
    ViewGroup.LayoutParams params = bar.getLayoutParams();
    params.height = 0;
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    animation = new HeightAnimation(bar, 0, height);
    animation.setInterpolator(interpolator);
    segmentAnimations = new ArrayList<>();
    for (int i = getChildCount() - 1; i > 0; i--) {
      View child = getChildAt(i);
      if (child instanceof AmountHolder) {
        AmountHolder holder = (AmountHolder) child;
        CurrencyAnimation segmentAnimation = new CurrencyAnimation(holder, unit);
        segmentAnimation.setInterpolator(interpolator);
        segmentAnimations.add(segmentAnimation);
      }
    }
  }

  /**
   * Does nothing until an animated layout has built the animation. The bar and every segment get
   * the same duration and start offset. A segment animation is started only when its holder is a
   * View.
   */
  public void startAnimations(long duration, long delay) {
    if (animation != null) {
      animation.setStartOffset(delay);
      animation.setDuration(duration);
      bar.startAnimation(animation);
      if (segmentAnimations != null) {
        for (CurrencyAnimation segmentAnimation : segmentAnimations) {
          segmentAnimation.setDuration(duration);
          segmentAnimation.setStartOffset(delay);
          AmountHolder holder = segmentAnimation.getValue();
          if (holder instanceof View) {
            View view = (View) holder;
            view.startAnimation(segmentAnimation);
          }
        }
      }
    }
  }

  /**
   * The first child accepted is the bar itself, added by initViews. Every later child must be a
   * TextView; any other view, including one declared in XML, throws IllegalArgumentException.
   */
  @Override
  public void addView(View child, int index, LayoutParams params) {
    if (getChildCount() == 0 && child == bar) {
      super.addView(child, index, params);
    } else if (child instanceof TextView) {
      super.addView(child, index, params);
    } else {
      throw new IllegalArgumentException("Only TextView views can be added to this component");
    }
  }

  public int getColor() {
    return color;
  }

  public double getMaxValue() {
    return maxValue;
  }

  public float getRadius() {
    return radius;
  }

  public double getValue() {
    return value;
  }

  /**
   * The bar spans the full width at the bottom. Its height is params.height when that is 0 or
   * more, as after setupAnimation, and its measured height otherwise. Labels are stacked upward
   * from the bar, with the last child closest to it, and GONE labels take no space. Example: with
   * a height of 180 and a 120-pixel bar, the bar sits at 60..180, a 30-pixel label at 30..60 and
   * the next one at 0..30.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int measuredHeight = bar.getMeasuredHeight();
    int childHeight = measuredHeight;
    LayoutParams lp = bar.getLayoutParams();
    if (lp != null && lp.height >= 0) {
      childHeight = lp.height;
    }
    int containerHeight = b - t;
    int elementWidth = r - l;

    int top = containerHeight - childHeight;
    int bottom = containerHeight;

    bar.layout(0, top, elementWidth, bottom);

    for (int i = getChildCount() - 1; i > 0; i--) {
      View child = getChildAt(i);
      if (child instanceof TextView && child.getVisibility() != GONE) {
        int childHeight1 = child.getMeasuredHeight();
        top = top - childHeight1;
        bottom = top + childHeight1;
        child.layout(0, top, elementWidth, bottom);
      }
    }

    // Built only once, on the first layout where animated is true, with the measured bar height as
    // the target.
    if (animated && animation == null) {
      setupAnimation(measuredHeight);
    }
  }

  /**
   * Visible TextViews are measured first and their heights summed; the bar gets value/maxValue of
   * the remaining height. Example: a height spec of 300, labels totalling 60, value 40 and
   * maxValue 80 give a 120-pixel bar and a measured height of 180. The measured width is the
   * spec's size.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
    int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

    int labelsHeight = 0;

    //Measure the visible labels
    for (int i = 0, count = getChildCount(); i < count ; i++) {
      View child = getChildAt(i);
      if (child instanceof TextView && child.getVisibility() != GONE) {
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        int childHeight = child.getMeasuredHeight();
        labelsHeight += childHeight;
      }
    }

    //Bar height in proportion to value / maxValue
    int barMaxHeight = desiredHeight - labelsHeight;
    int barHeight = (int) (barMaxHeight * value / maxValue);

    // A negative bar height is passed to the bar as 0, but totalHeight uses barHeight as computed.
    int heightSpec =
        MeasureSpec.makeMeasureSpec(
            barHeight < 0 ? 0 : barHeight, MeasureSpec.getMode(heightMeasureSpec));
    measureChild(bar, widthMeasureSpec, heightSpec);
    int totalHeight = labelsHeight + barHeight;
    setMeasuredDimension(desiredWidth, totalHeight);
  }

  public void setAnimated(boolean animated) {
    this.animated = animated;
    bar.invalidate();
  }

  /**
   * Only the bar changes color; the labels keep their own.
   */
  public void setColor(int color) {
    this.color = color;
    bar.setColor(color);
    bar.invalidate();
  }

  /**
   * A maxValue of 0 is stored as 1 before the redraw.
   */
  public void setMaxValue(double maxValue) {
    this.maxValue = maxValue;
    if (maxValue == 0) {
      this.maxValue = 1;
    }
    invalidate();
  }

  public void setRadius(float radius) {
    this.radius = radius;
    bar.setRadius(radius);
    invalidate();
  }

  /**
   * The field is kept for the next bar and is also passed to the current one.
   */
  public void setRoundedEnd(boolean roundedEnd) {
    this.roundedEnd = roundedEnd;
    bar.setRoundedEnd(roundedEnd);
    invalidate();
  }

  public void setValue(double value) {
    this.value = value;
    // The bar's height follows value in onMeasure, so a new value needs a new measure.
    requestLayout();
    invalidate();
  }
}
