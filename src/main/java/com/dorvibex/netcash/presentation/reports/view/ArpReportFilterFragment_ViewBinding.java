/*
 * Connects ArpReportFilterFragment to its inflated layout. The constructor finds six required
 * views by id, casts four of them into the fragment's widget fields, and gives all six a click
 * listener that calls the matching handler. unbind reverses this. It nulls the four fields and
 * removes every listener, and it works only once, because target is already null on a second call.
 * The six View fields exist only so that unbind can reach the views again.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ArpReportFilterFragment_ViewBinding implements Unbinder {
  private ArpReportFilterFragment target;

  private View accountLabelView;

  private View startDateView;

  private View endDateView;

  private View reportTypeView;

  private View filterButtonView;

  private View accountButtonView;

  public ArpReportFilterFragment_ViewBinding(final ArpReportFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message includes the
    // description string.
    view = Utils.findRequiredView(source, R.id.arp_report_filter_account_label, "field 'accountLabel' and method 'onAccountLabel'");
    // castView throws if the view is not a CustomTextView, so the layout and the field type must
    // match.
    target.accountLabel = Utils.castView(view, R.id.arp_report_filter_account_label, "field 'accountLabel'", CustomTextView.class);
    accountLabelView = view;
    // DebouncingOnClickListener suppresses a quick repeated tap, so a double tap calls
    // onAccountLabel once. The listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.arp_report_filter_initial_date, "field 'startDate' and method 'onInitialDateClicked'");
    target.startDate = Utils.castView(view, R.id.arp_report_filter_initial_date, "field 'startDate'", CustomButton.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitialDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arp_report_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.arp_report_filter_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arp_report_filter_arp_type, "field 'reportTypeBtn' and method 'onReportType'");
    target.reportTypeBtn = Utils.castView(view, R.id.arp_report_filter_arp_type, "field 'reportTypeBtn'", CustomButton.class);
    reportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportType();
      }
    });
    // The filter and account buttons only have click handlers, with no fragment field, so only
    // this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.arp_report_filter_btn, "method 'onFilter'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.arp_report_filter_account_btn, "method 'onAccount'");
    accountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccount();
      }
    });
  }

  @Override
  public void unbind() {
    ArpReportFilterFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard above trips on any later call.
    this.target = null;

    target.accountLabel = null;
    target.startDate = null;
    target.endDate = null;
    target.reportTypeBtn = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep it alive.
    accountLabelView.setOnClickListener(null);
    accountLabelView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    reportTypeView.setOnClickListener(null);
    reportTypeView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    accountButtonView.setOnClickListener(null);
    accountButtonView = null;
  }
}
