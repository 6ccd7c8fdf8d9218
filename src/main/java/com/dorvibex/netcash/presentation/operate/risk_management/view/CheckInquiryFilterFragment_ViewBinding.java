package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

/**
 * Binds the check inquiry filter form's fields and its four click handlers (start date, end date,
 * search, account selection).
 */
public class CheckInquiryFilterFragment_ViewBinding implements Unbinder {
  private CheckInquiryFilterFragment target;

  private View startDateView;

  private View endDateView;

  private View filterConfirmView;

  private View accountsSelectionView;

  public CheckInquiryFilterFragment_ViewBinding(final CheckInquiryFilterFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_fragment_root, "field 'rootView'", ScrollView.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_accounts_label, "field 'accountLabel'", CustomTextView.class);
    target.checkTypeSpinner = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_check_type_selector, "field 'checkTypeSpinner'", CustomSpinner.class);
    target.dateOptionsSpinner = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_date_range_selector, "field 'dateOptionsSpinner'", CustomSpinner.class);
    target.dateOptionsLabel = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_paid_date_label, "field 'dateOptionsLabel'", CustomTextView.class);
    target.dateSelectorsContainer = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_date_container_selectors, "field 'dateSelectorsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_inquiry_filter_initial_date, "field 'startDate' and method 'onInitialDateClicked'");
    target.startDate = Utils.castView(view, R.id.check_inquiry_filter_initial_date, "field 'startDate'", CustomButton.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInitialDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_inquiry_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.check_inquiry_filter_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndDateClicked();
      }
    });
    target.amountContainer = Utils.findRequiredViewAsType(source, R.id.amount_container, "field 'amountContainer'", LinearLayout.class);
    target.serialNumberSpinner = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_serial_number_selector, "field 'serialNumberSpinner'", CustomSpinner.class);
    target.amountSpinner = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_amount_selector, "field 'amountSpinner'", CustomSpinner.class);
    target.startAmount = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_start_amount, "field 'startAmount'", DecimalEditText.class);
    target.endAmount = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_end_amount, "field 'endAmount'", DecimalEditText.class);
    target.serialNumberInitial = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_serial_number_initial, "field 'serialNumberInitial'", CustomEditText.class);
    target.serialNumberEnd = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_serial_number_end, "field 'serialNumberEnd'", CustomEditText.class);
    target.serialNumberRangeContainer = Utils.findRequiredViewAsType(source, R.id.check_inquiry_filter_serial_number_range_container, "field 'serialNumberRangeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_inquiry_filter_filter_confirm, "method 'onFilter'");
    filterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_inquiry_filter_accounts_selection, "method 'onAccounts'");
    accountsSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccounts();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInquiryFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.accountLabel = null;
    target.checkTypeSpinner = null;
    target.dateOptionsSpinner = null;
    target.dateOptionsLabel = null;
    target.dateSelectorsContainer = null;
    target.startDate = null;
    target.endDate = null;
    target.amountContainer = null;
    target.serialNumberSpinner = null;
    target.amountSpinner = null;
    target.startAmount = null;
    target.endAmount = null;
    target.serialNumberInitial = null;
    target.serialNumberEnd = null;
    target.serialNumberRangeContainer = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
    accountsSelectionView.setOnClickListener(null);
    accountsSelectionView = null;
  }
}
