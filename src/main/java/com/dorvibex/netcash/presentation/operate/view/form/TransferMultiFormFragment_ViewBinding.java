/*
 * Connects a TransferMultiFormFragment to its layout. It finds each required view by ID and
 * assigns it to the matching fragment field. For the first and second option label and button and
 * the continue button, it installs debounced listeners that call onFirstLabel, onFirstButton,
 * onSecondLabel, onSecondButton and onContinueClicked, and keeps those five views so unbind can
 * remove their listeners. unbind may run once: it nulls the fragment's fields, detaches the
 * listeners and then clears the parent binding.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransferMultiFormFragment_ViewBinding extends FormFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null here makes a second unbind throw.
   */
  private TransferMultiFormFragment target;

  /**
   * Saved clickable views; only unbind reads them, to remove their listeners.
   */
  private View firstLabelView;

  private View firstButtonView;

  private View secondLabelView;

  private View secondButtonView;

  private View continueButtonView;

  public TransferMultiFormFragment_ViewBinding(final TransferMultiFormFragment target, View source) {
    // Parent binding first, so the parent's views are bound before these.
    super(target, source);

    this.target = target;

    // Throws if the ID is absent or the view is not a Collapsible, naming firstOptionCollapsible
    // in the message.
    target.firstOptionCollapsible = Utils.findRequiredViewAsType(source, R.id.collapsible_multi_first_option, "field 'firstOptionCollapsible'", Collapsible.class);
    target.firstOptionHeader = Utils.findRequiredViewAsType(source, R.id.form_multi_first_option_header, "field 'firstOptionHeader'", CollapsibleHeaderLayout.class);
    View view;
    // Looked up uncast first so the plain View can be kept in firstLabelView and given a listener;
    // castView then checks that it is a CustomTextView.
    view = Utils.findRequiredView(source, R.id.form_multi_first_label, "field 'firstLabel' and method 'onFirstLabel'");
    target.firstLabel = Utils.castView(view, R.id.form_multi_first_label, "field 'firstLabel'", CustomTextView.class);
    firstLabelView = view;
    // Taps are debounced, so a rapid double tap calls onFirstLabel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_multi_first_button, "field 'firstButton' and method 'onFirstButton'");
    target.firstButton = Utils.castView(view, R.id.form_multi_first_button, "field 'firstButton'", ImageButton.class);
    firstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstButton();
      }
    });
    target.secondOptionCollapsible = Utils.findRequiredViewAsType(source, R.id.collapsible_multi_second_option, "field 'secondOptionCollapsible'", Collapsible.class);
    target.secondOptionHeader = Utils.findRequiredViewAsType(source, R.id.form_multiple_account_header, "field 'secondOptionHeader'", CollapsibleHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.form_multi_second_label, "field 'secondLabel' and method 'onSecondLabel'");
    target.secondLabel = Utils.castView(view, R.id.form_multi_second_label, "field 'secondLabel'", CustomTextView.class);
    secondLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_multi_second_button, "field 'secondButton' and method 'onSecondButton'");
    target.secondButton = Utils.castView(view, R.id.form_multi_second_button, "field 'secondButton'", ImageButton.class);
    secondButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondButton();
      }
    });
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.form_summary_amount, "field 'amountLabel'", CustomTextView.class);
    // The date button gets no listener here; TransferMultiFormFragment sets its click listener in
    // showTransferDate.
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'transferDate'", CustomButton.class);
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.form_multi_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
    target.summaryHeader = Utils.findRequiredViewAsType(source, R.id.form_summary_header, "field 'summaryHeader'", CollapsibleHeaderLayout.class);
    target.viewOnlyMessage = Utils.findRequiredViewAsType(source, R.id.form_view_only_message, "field 'viewOnlyMessage'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captures and clears target before any other step, so a second call throws at the check
    // below.
    TransferMultiFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstOptionCollapsible = null;
    target.firstOptionHeader = null;
    target.firstLabel = null;
    target.firstButton = null;
    target.secondOptionCollapsible = null;
    target.secondOptionHeader = null;
    target.secondLabel = null;
    target.secondButton = null;
    target.amountLabel = null;
    target.transferDate = null;
    target.amountCollapsible = null;
    target.summaryHeader = null;
    target.viewOnlyMessage = null;
    target.continueButton = null;

    // Listeners come off through the saved views because the fragment fields were nulled just
    // above.
    firstLabelView.setOnClickListener(null);
    firstLabelView = null;
    firstButtonView.setOnClickListener(null);
    firstButtonView = null;
    secondLabelView.setOnClickListener(null);
    secondLabelView = null;
    secondButtonView.setOnClickListener(null);
    secondButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // The parent is cleared last, the reverse of construction.
    super.unbind();
  }
}
