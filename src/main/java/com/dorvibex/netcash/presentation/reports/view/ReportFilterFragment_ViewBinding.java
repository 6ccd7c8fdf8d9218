/*
 * Connects ReportFilterFragment's view fields and click methods to the inflated layout. For the
 * five clickable views, the constructor finds the view, casts it into the field, keeps it, and
 * sets a debounced listener that calls the fragment method. The two containers and two amount
 * fields get only a field. unbind nulls every field, then removes each stored listener, and may
 * run only once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class ReportFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ReportFilterFragment target;

  /**
   * The clickable views are kept here, apart from the fragment fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View selectAccountButtonView;

  private View selectAccountLabelView;

  private View filterButtonView;

  private View startDateView;

  private View endDateView;

  public ReportFilterFragment_ViewBinding(final ReportFilterFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the same view object both fills the field and receives
    // the listener.
    View view;
    // The description names both the field and the click method, so a missing id reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.positive_pay_select_account_button, "field 'selectAccountButton' and method 'onSelectAccountClicked'");
    target.selectAccountButton = Utils.castView(view, R.id.positive_pay_select_account_button, "field 'selectAccountButton'", ImageButton.class);
    selectAccountButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a quick double tap calls onSelectAccountClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_pay_report_filter_account_label, "field 'selectAccountText' and method 'onSelectAccountLabelClicked'");
    target.selectAccountText = Utils.castView(view, R.id.positive_pay_report_filter_account_label, "field 'selectAccountText'", CustomTextView.class);
    selectAccountLabelView = view;
    // The label gets its own listener but ends in the same presenter call as the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAccountLabelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_pay_filter_button, "field 'filterButton' and method 'onFilterButtonClicked'");
    target.filterButton = Utils.castView(view, R.id.positive_pay_filter_button, "field 'filterButton'", CustomButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClicked();
      }
    });
    // The containers have no click method, so they are bound with a single typed lookup.
    target.amountContainer = Utils.findRequiredViewAsType(source, R.id.amount_container, "field 'amountContainer'", ConstraintLayout.class);
    target.datesContainer = Utils.findRequiredViewAsType(source, R.id.dates_container, "field 'datesContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_filter_start_date, "field 'startDate' and method 'onInitialDateClicked'");
    target.startDate = Utils.castView(view, R.id.report_filter_start_date, "field 'startDate'", CustomButton.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitialDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.report_filter_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    // The amount fields are not clickable; their text watchers are added by the fragment in
    // onResume.
    target.startAmount = Utils.findRequiredViewAsType(source, R.id.report_filter_start_amount, "field 'startAmount'", DecimalEditText.class);
    target.endAmount = Utils.findRequiredViewAsType(source, R.id.report_filter_end_amount, "field 'endAmount'", DecimalEditText.class);
  }

  @Override
  public void unbind() {
    ReportFilterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the stored views below are still available to clear their
    // listeners.
    target.selectAccountButton = null;
    target.selectAccountText = null;
    target.filterButton = null;
    target.amountContainer = null;
    target.datesContainer = null;
    target.startDate = null;
    target.endDate = null;
    target.startAmount = null;
    target.endAmount = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    selectAccountButtonView.setOnClickListener(null);
    selectAccountButtonView = null;
    selectAccountLabelView.setOnClickListener(null);
    selectAccountLabelView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
