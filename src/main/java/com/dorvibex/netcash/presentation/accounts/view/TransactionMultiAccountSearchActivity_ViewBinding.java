/*
 * Binds the views of TransactionMultiAccountSearchActivity to its fields and attaches click
 * listeners that call onSelectAccount, onStartDateClicked, onEndDateClicked and onSearch on the
 * activity. Each clickable view is also kept in a field of its own, so unbind() can detach its
 * listener. unbind() nulls every activity field and removes the four listeners, and it may run
 * only once.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class TransactionMultiAccountSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() depends on this.
   */
  private TransactionMultiAccountSearchActivity target;

  /**
   * These four views are kept only so that unbind() can remove their click listeners.
   */
  private View selectAccountView;
  private View startDateView;
  private View endDateView;
  private View searchView;

  public TransactionMultiAccountSearchActivity_ViewBinding(final TransactionMultiAccountSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.accountTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.account_type_radio_group, "field 'accountTypeRadioGroup'", RadioGroup.class);
    target.depositRadioButton = Utils.findRequiredViewAsType(source, R.id.account_type_deposit, "field 'depositRadioButton'", CustomRadioButton.class);
    target.loanRadioButton = Utils.findRequiredViewAsType(source, R.id.account_type_loan, "field 'loanRadioButton'", CustomRadioButton.class);
    target.accountSelectorLabel = Utils.findRequiredViewAsType(source, R.id.account_selector_label, "field 'accountSelectorLabel'", CustomTextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageButton.
    view = Utils.findRequiredView(source, R.id.account_selector_button, "field 'accountSelectorButton' and method 'onSelectAccount'");
    target.accountSelectorButton = Utils.castView(view, R.id.account_selector_button, "field 'accountSelectorButton'", ImageButton.class);
    selectAccountView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open account
    // selection twice. The other three buttons below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAccount();
      }
    });
    target.daysGroup = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_days_group, "field 'daysGroup'", RadioGroup.class);
    target.dayOption1 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_1, "field 'dayOption1'", CustomRadioButton.class);
    target.dayOption2 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_2, "field 'dayOption2'", CustomRadioButton.class);
    target.dayOption3 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_3, "field 'dayOption3'", CustomRadioButton.class);
    target.dayOption4 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_4, "field 'dayOption4'", CustomRadioButton.class);
    target.dayOption5 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_5, "field 'dayOption5'", CustomRadioButton.class);
    target.dayOption6 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_6, "field 'dayOption6'", CustomRadioButton.class);
    view = Utils.findRequiredView(source, R.id.transaction_search_view_start_date, "field 'startDate' and method 'onStartDateClicked'");
    target.startDate = Utils.castView(view, R.id.transaction_search_view_start_date, "field 'startDate'", CustomButton.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_search_view_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.transaction_search_view_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    target.startAmount = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_start_amount, "field 'startAmount'", DecimalEditText.class);
    target.endAmount = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_end_amount, "field 'endAmount'", DecimalEditText.class);
    target.creditTypeSpinner = Utils.findRequiredViewAsType(source, R.id.credit_type_spinner, "field 'creditTypeSpinner'", CustomSpinner.class);
    // The search button gets only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.transaction_search_view_search_btn, "method 'onSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionMultiAccountSearchActivity target = this.target;
    // A second unbind() throws instead of running on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTypeRadioGroup = null;
    target.depositRadioButton = null;
    target.loanRadioButton = null;
    target.accountSelectorLabel = null;
    target.accountSelectorButton = null;
    target.daysGroup = null;
    target.dayOption1 = null;
    target.dayOption2 = null;
    target.dayOption3 = null;
    target.dayOption4 = null;
    target.dayOption5 = null;
    target.dayOption6 = null;
    target.startDate = null;
    target.endDate = null;
    target.startAmount = null;
    target.endAmount = null;
    target.creditTypeSpinner = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listeners after unbinding. This must happen before the references are nulled.
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
