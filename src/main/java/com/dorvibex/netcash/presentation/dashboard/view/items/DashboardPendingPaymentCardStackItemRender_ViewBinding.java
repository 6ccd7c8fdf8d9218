/*
 * Finds the seven views of the pending-payment card in a source view and assigns them to the
 * render's fields, then sets them back to null on unbind.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardPendingPaymentCardStackItemRender_ViewBinding implements Unbinder {
  private DashboardPendingPaymentCardStackItemRender target;

  /**
   * Each lookup throws if its id is missing or the view is not of the expected type, whether
   * CustomTextView, DecimalTextView or Button.
   */
  public DashboardPendingPaymentCardStackItemRender_ViewBinding(
      DashboardPendingPaymentCardStackItemRender target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'titleView'", CustomTextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.card_amount, "field 'amountView'", DecimalTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'dateView'", CustomTextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'typeView'", CustomTextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.card_comment, "field 'commentView'", CustomTextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.card_ok_button, "field 'okButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.card_cancel_button, "field 'cancelButton'", Button.class);
  }

  /**
   * A second unbind throws IllegalStateException. The first call clears the target and nulls all
   * seven of its view fields.
   */
  @Override
  public void unbind() {
    DashboardPendingPaymentCardStackItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.amountView = null;
    target.dateView = null;
    target.typeView = null;
    target.commentView = null;
    target.okButton = null;
    target.cancelButton = null;
  }
}
