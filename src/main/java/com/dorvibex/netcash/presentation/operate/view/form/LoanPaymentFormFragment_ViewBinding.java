/*
 * Connects LoanPaymentFormFragment's view fields to the views inside a source view, after the
 * superclass has bound its own fields, and wires five of those views to the fragment's click
 * handlers. unbind reverses this in the opposite direction. A required lookup fails with an
 * exception when the id is missing or the view has the wrong type. Each click goes through a
 * DebouncingOnClickListener, which ignores rapid repeated clicks.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class LoanPaymentFormFragment_ViewBinding extends FormFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoanPaymentFormFragment target;

  /**
   * The five views that receive click listeners are kept here so unbind can remove those
   * listeners.
   */
  private View originAccountButtonView;

  private View originAccountLabelView;

  private View destinationAccountLabelView;

  private View destinationAccountButtonView;

  private View continueButtonView;

  public LoanPaymentFormFragment_ViewBinding(final LoanPaymentFormFragment target, View source) {
    // The superclass binds its own fields before this class assigns the fragment's fields.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a typed field and a click listener: it is looked up
    // once, cast, stored and then given a listener.
    View view;
    target.originCollapsible = Utils.findRequiredViewAsType(source, R.id.a, "field 'originCollapsible'", Collapsible.class);
    target.destinationCollapsible = Utils.findRequiredViewAsType(source, R.id.b, "field 'destinationCollapsible'", Collapsible.class);
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.c, "field 'amountCollapsible'", Collapsible.class);
    target.originAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_origin_account_header, "field 'originAccountHeader'", CollapsibleHeaderLayout.class);
    target.destinationAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_destination_account_header, "field 'destinationAccountHeader'", CollapsibleHeaderLayout.class);
    target.amountHeader = Utils.findRequiredViewAsType(source, R.id.form_amount_header, "field 'amountHeader'", CollapsibleHeaderLayout.class);
    // The description string names both the field and the handler method, so an error about a
    // missing view identifies both.
    view = Utils.findRequiredView(source, R.id.form_origin_account_btn, "field 'originAccountButton' and method 'onOriginAccount'");
    target.originAccountButton = Utils.castView(view, R.id.form_origin_account_btn, "field 'originAccountButton'", ImageView.class);
    originAccountButtonView = view;
    // A tap on the origin account button runs target.onOriginAccount, and a burst of taps runs it
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOriginAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_origin_account_label, "field 'originAccountLabel' and method 'onOriginAccountLabel'");
    target.originAccountLabel = Utils.castView(view, R.id.form_origin_account_label, "field 'originAccountLabel'", CustomTextView.class);
    originAccountLabelView = view;
    // Same pattern for the origin label: clicks go to onOriginAccountLabel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOriginAccountLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_destination_account_label, "field 'destinationAccountLabel' and method 'onDestinationAccountLabel'");
    target.destinationAccountLabel = Utils.castView(view, R.id.form_destination_account_label, "field 'destinationAccountLabel'", CustomTextView.class);
    destinationAccountLabelView = view;
    // Clicks on the destination label go to onDestinationAccountLabel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationAccountLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_destination_account_btn, "field 'destinationAccountButton' and method 'onDestinationAccount'");
    target.destinationAccountButton = Utils.castView(view, R.id.form_destination_account_btn, "field 'destinationAccountButton'", ImageView.class);
    destinationAccountButtonView = view;
    // Clicks on the destination button go to onDestinationAccount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationAccount();
      }
    });
    // These four views need no click listener, so the typed lookup is assigned to the field
    // directly.
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.form_amount_edit_text, "field 'amountEditText'", DecimalEditText.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'transferDate'", CustomButton.class);
    target.amountTypeContainer = Utils.findRequiredViewAsType(source, R.id.form_amount_type_container, "field 'amountTypeContainer'", LinearLayout.class);
    target.amountTypeSpinner = Utils.findRequiredViewAsType(source, R.id.form_amount_type_spinner, "field 'amountTypeSpinner'", CustomSpinner.class);
    view = Utils.findRequiredView(source, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
    continueButtonView = view;
    // Continue clicks go to onContinueClicked, which passes them on to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  /**
   * Must be called at most once per binding, because the target reference is cleared here.
   */
  @Override
  public void unbind() {
    LoanPaymentFormFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field this class assigned is set back to null so the fragment no longer holds its
    // views.
    target.originCollapsible = null;
    target.destinationCollapsible = null;
    target.amountCollapsible = null;
    target.originAccountHeader = null;
    target.destinationAccountHeader = null;
    target.amountHeader = null;
    target.originAccountButton = null;
    target.originAccountLabel = null;
    target.destinationAccountLabel = null;
    target.destinationAccountButton = null;
    target.amountEditText = null;
    target.transferDate = null;
    target.amountTypeContainer = null;
    target.amountTypeSpinner = null;
    target.continueButton = null;

    // Each listener removal comes before its reference is dropped; the listeners capture the
    // fragment, and removing them stops the views from holding it.
    originAccountButtonView.setOnClickListener(null);
    originAccountButtonView = null;
    originAccountLabelView.setOnClickListener(null);
    originAccountLabelView = null;
    destinationAccountLabelView.setOnClickListener(null);
    destinationAccountLabelView = null;
    destinationAccountButtonView.setOnClickListener(null);
    destinationAccountButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // Called last, so the superclass clears its bindings only after this class has released its
    // own.
    super.unbind();
  }
}
