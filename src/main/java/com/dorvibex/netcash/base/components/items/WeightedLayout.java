/*
 * Splits a LinearLayout's space between two views in proportion to two weights, or hides both and
 * shows a fallback view when no proportion exists.
 */
package com.dorvibex.netcash.base.components.items;

import android.view.View;
import android.widget.LinearLayout;

import com.dorvibex.netcash.base.android.inflation.InflateHelper;

public class WeightedLayout extends InflateHelper {

  public static void applyWeights(
      LinearLayout layoutToChange,
      View viewToChange,
      View viewToChange2,
      View fallbackView,
      double weight1,
      double weight2) {

    // Negative values and NaN fail the > 0 test and become 0, so only positive weights count.
    weight1 = weight1 > 0 ? weight1 : 0;
    weight2 = weight2 > 0 ? weight2 : 0;
    double sumWeight = weight1 + weight2;

    if (weight1 < 0 || weight2 < 0 || sumWeight <= 0) {
      //There is no possible proportion for this bar.
      viewToChange.setVisibility(View.GONE);
      viewToChange2.setVisibility(View.GONE);
      fallbackView.setVisibility(View.VISIBLE);
    } else {
      LinearLayout.LayoutParams paramsView01 =
          (LinearLayout.LayoutParams) viewToChange.getLayoutParams();
      if (paramsView01 != null) {
        // Normalized so the two weights sum to 1, e.g. 3 and 1 become 0.75 and 0.25; when one
        // weight is 0, that view gets weight 0 but stays visible.
        paramsView01.weight = (float) (weight1 / sumWeight);
      }
      layoutToChange.updateViewLayout(viewToChange, paramsView01);

      LinearLayout.LayoutParams paramsView02 =
          (LinearLayout.LayoutParams) viewToChange2.getLayoutParams();
      if (paramsView02 != null) {
        paramsView02.weight = (float) (weight2 / sumWeight);
      }
      layoutToChange.updateViewLayout(viewToChange2, paramsView02);

      viewToChange.setVisibility(View.VISIBLE);
      viewToChange2.setVisibility(View.VISIBLE);
      fallbackView.setVisibility(View.GONE);
    }
  }
}
