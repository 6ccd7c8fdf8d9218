/*
 * Looks up the header, descriptor container, trade button and countdown label in the fragment's
 * layout and stores them in its fields; unbind sets them back to null. The fragment's countdown
 * callbacks test for those nulls.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class RateDetailFragment_ViewBinding implements Unbinder {
  private RateDetailFragment target;

  public RateDetailFragment_ViewBinding(RateDetailFragment target, View source) {
    this.target = target;

    // The header needs no cast, so it is fetched as a plain View. The others are checked against
    // their expected types and fail if the layout differs.
    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
    target.tradeButton = Utils.findRequiredViewAsType(source, R.id.rate_detail_trade, "field 'tradeButton'", CustomButton.class);
    target.dealExpiringTextView = Utils.findRequiredViewAsType(source, R.id.deal_expiring_textview, "field 'dealExpiringTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    RateDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.descriptorsContainer = null;
    target.tradeButton = null;
    target.dealExpiringTextView = null;
  }
}
