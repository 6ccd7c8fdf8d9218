/*
 * Binds the filter fragment's views: the constructor looks up each required view in the inflated
 * layout, casts it and stores it in the fragment's fields. The three date and filter buttons also
 * get debouncing click listeners that call their annotated handlers. unbind reverses all of this,
 * and it may run only once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ElectronicReportsFilterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null doubles as the guard against a second unbind.
   */
  private ElectronicReportsFilterFragment target;

  /**
   * These are held apart from the fragment's fields so unbind can still remove their listeners
   * after those fields are cleared.
   */
  private View initialDateView;

  private View endDateView;

  private View filterButtonView;

  public ElectronicReportsFilterFragment_ViewBinding(final ElectronicReportsFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text only names the field in that error.
    target.accountSelectorLabel = Utils.findRequiredViewAsType(source, R.id.legacy_account_selector_label, "field 'accountSelectorLabel'", CustomTextView.class);
    target.accountSelectorButton = Utils.findRequiredViewAsType(source, R.id.legacy_account_selector_button, "field 'accountSelectorButton'", ImageButton.class);
    target.reportDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.report_description_label, "field 'reportDescriptionLabel'", CustomTextView.class);
    target.reportDescriptionButton = Utils.findRequiredViewAsType(source, R.id.report_description_button, "field 'reportDescriptionButton'", ImageButton.class);
    // The view is looked up once and then reused, both for the field, through castView's type
    // check, and for the click listener.
    view = Utils.findRequiredView(source, R.id.legacy_filter_initial_date, "field 'startDate' and method 'onInitialDateClicked'");
    target.startDate = Utils.castView(view, R.id.legacy_filter_initial_date, "field 'startDate'", CustomButton.class);
    initialDateView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one burst of taps calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInitialDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.legacy_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.legacy_filter_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEndDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.legacy_filter_btn, "field 'filterButton' and method 'onFilter'");
    target.filterButton = Utils.castView(view, R.id.legacy_filter_btn, "field 'filterButton'", CustomButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicReportsFilterFragment target = this.target;
    // A second call fails here instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSelectorLabel = null;
    target.accountSelectorButton = null;
    target.reportDescriptionLabel = null;
    target.reportDescriptionButton = null;
    target.startDate = null;
    target.endDate = null;
    target.filterButton = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer reach it.
    initialDateView.setOnClickListener(null);
    initialDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
