/*
 * Fills a proportional bar row with a centered text, a source label, a destination icon, and left
 * and right segments that split a 0–100 value. The child views are looked up once and cached in
 * the container's tag, then reused on later binds of the same view. The left value and its
 * complement to 100 become weights that WeightedLayout.applyWeights normalizes and applies to the
 * two segment views.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class BarItem extends WeightedLayout {

  /**
   * Holds the bar's child views so repeated binds of a reused row skip the findViewById lookups.
   */
  static class BarHolder {
    LinearLayout barContainer;
    View leftView;
    View rightView;
    View centerView;
    CustomTextView sourceText;
    ImageView destIcon;
    CustomTextView centeredText;
  }

  private static BarHolder getBarHolder(View container) {
    BarHolder holder;

    // Any tag that is not a BarHolder, including null, triggers a fresh lookup, and the new holder
    // replaces that tag.
    if (!(container.getTag() instanceof BarHolder)) {
      holder = new BarHolder();
      holder.barContainer = (LinearLayout) container.findViewById(R.id.containerBarsLinearLayout);
      holder.leftView = container.findViewById(R.id.leftView);
      holder.rightView = container.findViewById(R.id.rightView);
      holder.centerView = container.findViewById(R.id.centerView);

      holder.sourceText = (CustomTextView) container.findViewById(R.id.srcTextView);
      holder.destIcon = (ImageView) container.findViewById(R.id.dstIconImageView);
      holder.centeredText = (CustomTextView) container.findViewById(R.id.centeredTextView);

      container.setTag(holder);
    } else {
      holder = (BarHolder) container.getTag();
    }

    return holder;
  }

  public static void bindBar(
      View container,
      Double leftSize,
      String centeredText,
      String sourceText,
      int destinationIcon) {
    BarHolder holder = getBarHolder(container);
    Resources resources = container.getResources();
    if (leftSize != null) {
      leftSize = leftSize.doubleValue();
    } else {
      leftSize = 0.0;
    }
    //The left and unmarked sizes always add up to 100
    Double unmarkedSize = 100.0 - leftSize;

    holder.centeredText.setText(centeredText);
    holder.destIcon.setImageResource(R.drawable.icn_t_iconlib_c06_w_l);

    // Absolute values are used, e.g. leftSize 30 gives 30 and 70, normalized to 0.3 and 0.7, and
    // leftSize 150 gives 150 and 50, normalized to 0.75 and 0.25; for finite input they sum to at
    // least 100, so applyWeights always shows both segments.
    double rightWeightRaw =
        unmarkedSize != null
            ? Math.abs(unmarkedSize.doubleValue())
            : 0;
    double leftWeightRaw = leftSize != null ? Math.abs(leftSize.doubleValue()) : 0;

    holder.rightView.setBackgroundColor(resources.getColor(R.color.bm6_50));
    holder.leftView.setBackgroundColor(resources.getColor(R.color.b1_50percent_transparent));
    holder.sourceText.setText(TextUtils.isEmpty(sourceText) ? "" : sourceText);
    holder.destIcon.setImageResource(destinationIcon);

    applyWeights(
        holder.barContainer,
        holder.leftView,
        holder.rightView,
        holder.centerView,
        leftWeightRaw,
        rightWeightRaw);
  }
}
