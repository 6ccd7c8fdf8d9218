/*
 * Binds StopPaymentFragment's view fields from a root view and clears them again. The constructor
 * looks up each view by id with Utils.findRequiredViewAsType, which throws when a view is missing
 * or of the wrong type. So a layout lacking any of the nine ids fails at binding time rather than
 * on later use. unbind nulls the same nine fields and can succeed only once per binding object.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;

public class StopPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private StopPaymentFragment target;

  public StopPaymentFragment_ViewBinding(StopPaymentFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.stop_payment_view_search, "field 'search'", ClearEditTextLayout.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.stop_payment_view_pending, "field 'pending'", CustomRadioButton.class);
    target.tracking = Utils.findRequiredViewAsType(source, R.id.stop_payment_view_tracking, "field 'tracking'", CustomRadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.stop_payment_view_type_group, "field 'typeGroup'", CustomRadioGroup.class);
    target.pendingList = Utils.findRequiredViewAsType(source, R.id.stop_payment_pending_view_list, "field 'pendingList'", ListView.class);
    target.trackingList = Utils.findRequiredViewAsType(source, R.id.stop_payment_tracking_view_list, "field 'trackingList'", ListView.class);
    target.pendingSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.stop_payment_pending_view_swipe, "field 'pendingSwipeToRefresh'", SwipeRefreshLayout.class);
    target.trackingSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.stop_payment_tracking_view_swipe, "field 'trackingSwipeToRefresh'", SwipeRefreshLayout.class);
    target.stopPaymentsRoot = Utils.findRequiredViewAsType(source, R.id.fragment_stop_payments_root, "field 'stopPaymentsRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StopPaymentFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the fragment once unbind returns.
    this.target = null;

    // After this point the fragment's view fields are null, and any code that touches them without
    // a fresh binding gets a NullPointerException.
    target.search = null;
    target.pending = null;
    target.tracking = null;
    target.typeGroup = null;
    target.pendingList = null;
    target.trackingList = null;
    target.pendingSwipeToRefresh = null;
    target.trackingSwipeToRefresh = null;
    target.stopPaymentsRoot = null;
  }
}
