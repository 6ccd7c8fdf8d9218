/*
 * Connects a TransferFormFragment to its inflated layout. The constructor looks up every view by
 * resource ID, stores it in the fragment's fields and wires debounced click listeners that call
 * the fragment's origin, destination and continue handlers. The five clickable views are also kept
 * here so unbind can detach their listeners later. Construction and unbind are paired with the
 * parent binding: the parent binds first and is cleared last, and one binding object can be
 * unbound only once.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class TransferFormFragment_ViewBinding extends FormFragment_ViewBinding {
  /**
   * Set to null by unbind and checked there, so a second unbind fails instead of clearing twice.
   */
  private TransferFormFragment target;

  /**
   * This and the next four fields hold the clickable views so unbind can remove their listeners;
   * each view is also stored, cast, in a fragment field.
   */
  private View originAccountLabelView;

  private View originAccountButtonView;

  private View destinationAccountLabelView;

  private View destinationAccountButtonView;

  private View continueButtonView;

  public TransferFormFragment_ViewBinding(final TransferFormFragment target, View source) {
    // The parent binding runs first, so its views are in place before this class binds the
    // transfer-specific ones.
    super(target, source);

    this.target = target;

    // A required lookup throws an exception naming the field if the ID is missing from the layout
    // or the view is not of the given class, so a layout change shows up at bind time rather than
    // as a later null.
    target.originCollapsible = Utils.findRequiredViewAsType(source, R.id.a_form_origin_account_collapsible, "field 'originCollapsible'", Collapsible.class);
    target.originAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_origin_account_header, "field 'originAccountHeader'", CollapsibleHeaderLayout.class);
    View view;
    // For clickable views the lookup and the cast are split, so the uncast View can be saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.form_origin_account_label, "field 'originAccountLabel' and method 'onOriginAccountLabel'");
    target.originAccountLabel = Utils.castView(view, R.id.form_origin_account_label, "field 'originAccountLabel'", CustomTextView.class);
    originAccountLabelView = view;
    // Debounced listener: a second tap that arrives before the main thread has handled the first
    // is dropped, so one quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOriginAccountLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_origin_account_btn, "field 'originAccountButton' and method 'onOriginAccount'");
    target.originAccountButton = Utils.castView(view, R.id.form_origin_account_btn, "field 'originAccountButton'", ImageView.class);
    originAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOriginAccount();
      }
    });
    target.destinationAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_destination_account_header, "field 'destinationAccountHeader'", CollapsibleHeaderLayout.class);
    target.destinationCollapsible = Utils.findRequiredViewAsType(source, R.id.b_form_destination_account_collapsible, "field 'destinationCollapsible'", Collapsible.class);
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.c_form_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
    view = Utils.findRequiredView(source, R.id.form_destination_account_label, "field 'destinationAccountLabel' and method 'onDestinationAccountLabel'");
    target.destinationAccountLabel = Utils.castView(view, R.id.form_destination_account_label, "field 'destinationAccountLabel'", CustomTextView.class);
    destinationAccountLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationAccountLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_destination_account_btn, "field 'destinationAccountButton' and method 'onDestinationAccount'");
    target.destinationAccountButton = Utils.castView(view, R.id.form_destination_account_btn, "field 'destinationAccountButton'", ImageView.class);
    destinationAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationAccount();
      }
    });
    target.amountHeader = Utils.findRequiredViewAsType(source, R.id.form_amount_header, "field 'amountHeader'", CollapsibleHeaderLayout.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.form_amount_edit_text, "field 'amountEditText'", DecimalEditText.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'transferDate'", CustomButton.class);
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.form_comments_edit_text, "field 'commentsEditText'", CustomEditText.class);
    target.transferTime = Utils.findRequiredViewAsType(source, R.id.form_time_btn, "field 'transferTime'", CustomButton.class);
    view = Utils.findRequiredView(source, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    target.viewOnlyMessage = Utils.findRequiredViewAsType(source, R.id.form_view_only_message, "field 'viewOnlyMessage'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything else, so a repeated
    // unbind hits the exception on the next check.
    TransferFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the fragment with no reference to the old layout after
    // unbind.
    target.originCollapsible = null;
    target.originAccountHeader = null;
    target.originAccountLabel = null;
    target.originAccountButton = null;
    target.destinationAccountHeader = null;
    target.destinationCollapsible = null;
    target.amountCollapsible = null;
    target.destinationAccountLabel = null;
    target.destinationAccountButton = null;
    target.amountHeader = null;
    target.amountEditText = null;
    target.transferDate = null;
    target.commentsEditText = null;
    target.transferTime = null;
    target.continueButton = null;
    target.viewOnlyMessage = null;

    // Listeners are removed through the saved views because the fragment fields were already
    // nulled above; each listener holds a reference to the fragment.
    originAccountLabelView.setOnClickListener(null);
    originAccountLabelView = null;
    originAccountButtonView.setOnClickListener(null);
    originAccountButtonView = null;
    destinationAccountLabelView.setOnClickListener(null);
    destinationAccountLabelView = null;
    destinationAccountButtonView.setOnClickListener(null);
    destinationAccountButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // The parent is cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
