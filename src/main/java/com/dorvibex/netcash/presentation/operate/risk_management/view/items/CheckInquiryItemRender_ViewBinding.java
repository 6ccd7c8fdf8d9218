/*
 * Connects a CheckInquiryItemRender to a row view. The constructor looks up every annotated view
 * by id inside the given root and assigns it to the render's field. unbind clears those fields
 * again. The render's fields are usable only after construction, and unbind may run only once per
 * binding.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CheckInquiryItemRender_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CheckInquiryItemRender target;

  public CheckInquiryItemRender_ViewBinding(CheckInquiryItemRender target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.day = Utils.findRequiredViewAsType(source, R.id.item_date_day, "field 'day'", CustomTextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.item_date_month, "field 'month'", CustomTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.item_date_year, "field 'year'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_description, "field 'description'", CustomTextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_sub_description, "field 'subDescription'", CustomTextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_status_text, "field 'statusTxt'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_quantity, "field 'amount'", CustomTextView.class);
    target.stoppedIconContainer = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_stopped_icon_container, "field 'stoppedIconContainer'", RelativeLayout.class);
    target.stoppedIcon = Utils.findRequiredViewAsType(source, R.id.check_inquiry_item_stopped_icon, "field 'stoppedIcon'", ImageView.class);
    // The container is a plain View, so it uses the untyped lookup and needs no cast.
    target.container = Utils.findRequiredView(source, R.id.check_inquiry_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    CheckInquiryItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    // Dropping each view reference lets the row's views be released while the render object lives
    // on.
    target.day = null;
    target.month = null;
    target.year = null;
    target.description = null;
    target.subDescription = null;
    target.statusTxt = null;
    target.amount = null;
    target.stoppedIconContainer = null;
    target.stoppedIcon = null;
    target.container = null;
  }
}
