/*
 * Connects LoanDrawFormFragment's bound fields and click handlers to views in its inflated layout,
 * and undoes that wiring on unbind. The constructor finds each required id in the source view and
 * casts it to the field's type. For the five clickable ids it installs a debouncing listener that
 * calls the matching fragment method. Those clickable views are also kept here, because unbind
 * needs them to remove the listeners again.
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
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class LoanDrawFormFragment_ViewBinding extends FormFragment_ViewBinding {
  private LoanDrawFormFragment target;

  private View originAccountLabelView;

  private View originAccountButtonView;

  private View destinationAccountLabelView;

  private View destinationAccountButtonView;

  private View continueView;

  public LoanDrawFormFragment_ViewBinding(final LoanDrawFormFragment target, View source) {
    // The base binding runs first, so the fields of FormFragment are bound before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup throws, naming the field in the message, when the id is
    // missing from the layout or the view has a different type.
    target.originCollapsible = Utils.findRequiredViewAsType(source, R.id.a_form_origin_account_collapsible, "field 'originCollapsible'", Collapsible.class);
    target.originAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_origin_account_header, "field 'originAccountHeader'", CollapsibleHeaderLayout.class);
    // Finding and casting are split here because the raw view is needed afterwards to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.form_origin_account_label, "field 'originAccountLabel' and method 'onOriginAccountLabel'");
    target.originAccountLabel = Utils.castView(view, R.id.form_origin_account_label, "field 'originAccountLabel'", CustomTextView.class);
    originAccountLabelView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap reaches the fragment once.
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
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.c_form_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
    target.destinationCollapsible = Utils.findRequiredViewAsType(source, R.id.b_form_destination_account_collapsible, "field 'destinationCollapsible'", Collapsible.class);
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
    // The continue button has no field in the fragment, only a click method, so the view is found
    // without a cast and kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.form_continue, "method 'onContinueClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoanDrawFormFragment target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared before anything else, so the check above catches any later
    // call.
    this.target = null;

    target.originCollapsible = null;
    target.originAccountHeader = null;
    target.originAccountLabel = null;
    target.originAccountButton = null;
    target.destinationAccountHeader = null;
    target.amountCollapsible = null;
    target.destinationCollapsible = null;
    target.destinationAccountLabel = null;
    target.destinationAccountButton = null;
    target.amountHeader = null;
    target.amountEditText = null;
    target.transferDate = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous click
    // classes.
    originAccountLabelView.setOnClickListener(null);
    originAccountLabelView = null;
    originAccountButtonView.setOnClickListener(null);
    originAccountButtonView = null;
    destinationAccountLabelView.setOnClickListener(null);
    destinationAccountLabelView = null;
    destinationAccountButtonView.setOnClickListener(null);
    destinationAccountButtonView = null;
    continueView.setOnClickListener(null);
    continueView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
