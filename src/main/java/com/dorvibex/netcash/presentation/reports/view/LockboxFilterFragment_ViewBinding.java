/*
 * Butter Knife view binder for LockboxFilterFragment: the constructor looks up seven required
 * views in the inflated layout, stores four of them in the fragment's button and label fields, and
 * gives each of the seven a debouncing click listener that calls the matching fragment handler. It
 * keeps its own reference to every clicked view so unbind can detach those listeners. unbind may
 * run only once; it clears the fragment fields and the listeners and then forgets the target.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class LockboxFilterFragment_ViewBinding implements Unbinder {
  private LockboxFilterFragment target;
  private View startDateView;
  private View endDateView;
  private View lockboxLabelView;
  private View transactionTypeLabelView;
  private View filterButtonView;
  private View lockboxButtonView;
  private View transactionTypeButtonView;

  /**
   * findRequiredView throws if an id is missing from source, and its message names the affected
   * field and method; castView checks the view's type. Each view is fully wired before the next
   * lookup, so a failure part way leaves the earlier views with their listeners.
   */
  public LockboxFilterFragment_ViewBinding(final LockboxFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lockbox_filter_initial_date, "field 'startDate' and method 'onInitialDateClicked'");
    target.startDate = Utils.castView(view, R.id.lockbox_filter_initial_date, "field 'startDate'", CustomButton.class);
    startDateView = view;
    // DebouncingOnClickListener ignores a repeated click that comes while the previous one is
    // still being handled in the same frame, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitialDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lockbox_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
    target.endDate = Utils.castView(view, R.id.lockbox_filter_end_date, "field 'endDate'", CustomButton.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lockbox_filter_lockbox_label, "field 'lockboxLabel' and method 'onLockboxLabel'");
    target.lockboxLabel = Utils.castView(view, R.id.lockbox_filter_lockbox_label, "field 'lockboxLabel'", CustomTextView.class);
    lockboxLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLockboxLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.lockbox_filter_transaction_type_label, "field 'transactionTypeLabel' and method 'onTransactionTypeLabel'");
    target.transactionTypeLabel = Utils.castView(view, R.id.lockbox_filter_transaction_type_label, "field 'transactionTypeLabel'", CustomTextView.class);
    transactionTypeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionTypeLabel();
      }
    });
    // The three button ids below have no fragment field. They are only wired to a handler and kept
    // here so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.lockbox_filter_btn, "method 'onFilter'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.lockbox_filter_lockbox_btn, "method 'onLockbox'");
    lockboxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLockbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.lockbox_filter_transaction_type_btn, "method 'onTransactionType'");
    transactionTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionType();
      }
    });
  }

  /**
   * The target is cleared before anything else, so a second call always hits the check above and
   * throws.
   */
  @Override
  public void unbind() {
    LockboxFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any presenter callback that touches startDate, endDate or the labels throws a
    // NullPointerException inside the fragment.
    target.startDate = null;
    target.endDate = null;
    target.lockboxLabel = null;
    target.transactionTypeLabel = null;

    // Removing each listener breaks the link from the views back to the fragment through the
    // anonymous listeners.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    lockboxLabelView.setOnClickListener(null);
    lockboxLabelView = null;
    transactionTypeLabelView.setOnClickListener(null);
    transactionTypeLabelView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    lockboxButtonView.setOnClickListener(null);
    lockboxButtonView = null;
    transactionTypeButtonView.setOnClickListener(null);
    transactionTypeButtonView = null;
  }
}
