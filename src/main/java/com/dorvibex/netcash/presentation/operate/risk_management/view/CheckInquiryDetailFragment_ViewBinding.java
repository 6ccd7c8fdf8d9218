/*
 * Wires the views of a CheckInquiryDetailFragment from an inflated layout into its fields, and
 * hooks the cancel button to the fragment's onCancel through a debouncing click listener. unbind
 * reverses both steps, so the constructor must run first and unbind may run only once.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CheckInquiryDetailFragment_ViewBinding implements Unbinder {
  private CheckInquiryDetailFragment target;

  /**
   * Kept here so unbind can detach the click listener even though the target reference is cleared
   * first.
   */
  private View cancelButtonView;

  public CheckInquiryDetailFragment_ViewBinding(final CheckInquiryDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the quoted text names the field in that error
    // message.
    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'headerImageView'", ImageView.class);
    target.cancelStopPaymentLayout = Utils.findRequiredViewAsType(source, R.id.cancel_stop_payment_layout, "field 'cancelStopPaymentLayout'", LinearLayout.class);
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
    target.showImageLayout = Utils.findRequiredViewAsType(source, R.id.show_image_payment_layout, "field 'showImageLayout'", LinearLayout.class);
    target.memoEditText = Utils.findRequiredViewAsType(source, R.id.memo_edit_text, "field 'memoEditText'", CustomEditText.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.submit_cancel_stop_payment_button, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, R.id.submit_cancel_stop_payment_button, "field 'cancelButton'", CustomButton.class);
    cancelButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.mssg03RightIcon = Utils.findRequiredViewAsType(source, R.id.mssg03RightIcon, "field 'mssg03RightIcon'", ImageView.class);
    target.advice = Utils.findRequiredView(source, R.id.check_inquiry_detail_view_attachment_advice, "field 'advice'");
    target.buttonShowPDFGroupsComponent = Utils.findRequiredViewAsType(source, R.id.button_show_image_groups_component, "field 'buttonShowPDFGroupsComponent'", ViewGroup.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckInquiryDetailFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.headerImageView = null;
    target.cancelStopPaymentLayout = null;
    target.descriptorsContainer = null;
    target.showImageLayout = null;
    target.memoEditText = null;
    target.cancelButton = null;
    target.message = null;
    target.mssg03RightIcon = null;
    target.advice = null;
    target.buttonShowPDFGroupsComponent = null;
    target.photoLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps it reachable.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
