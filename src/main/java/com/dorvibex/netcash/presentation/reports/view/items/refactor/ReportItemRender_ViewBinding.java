/*
 * Connects the eleven view fields of ReportItemRender to views in the item layout and clears them
 * again on unbind. The constructor resolves every field at once, so the layout must contain all
 * eleven ids. unbind releases the view references and may run only once per binding.
 */
package com.dorvibex.netcash.presentation.reports.view.items.refactor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ReportItemRender_ViewBinding implements Unbinder {
  private ReportItemRender target;

  public ReportItemRender_ViewBinding(ReportItemRender target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.day = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_day, "field 'day'", CustomTextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_month, "field 'month'", CustomTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_year, "field 'year'", CustomTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_title, "field 'title'", CustomTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_subtitle, "field 'subtitle'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.positive_pay_amount, "field 'amount'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_description, "field 'description'", CustomTextView.class);
    target.attachmentImageView = Utils.findRequiredViewAsType(source, R.id.positive_pay_item_attachment_icon, "field 'attachmentImageView'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.positive_pay_checkbox, "field 'checkBox'", CustomCheckBox.class);
    // container is a plain View, so it needs no cast and uses the untyped lookup.
    target.container = Utils.findRequiredView(source, R.id.transaction_item_container, "field 'container'");
    target.payReturnTextView = Utils.findRequiredViewAsType(source, R.id.pay_return_text_view, "field 'payReturnTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ReportItemRender target = this.target;
    // target also marks whether unbind has run: null means it already ran, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so onBind or setListener would fail until the views are
    // bound again.
    target.day = null;
    target.month = null;
    target.year = null;
    target.title = null;
    target.subtitle = null;
    target.amount = null;
    target.description = null;
    target.attachmentImageView = null;
    target.checkBox = null;
    target.container = null;
    target.payReturnTextView = null;
  }
}
