/*
 * Connects BeneficiaryDetailFragment to its layout. It finds the info container, the amount field
 * and the save button inside source and stores them in the fragment's fields. Focus changes on the
 * amount field and clicks on save are forwarded to the fragment's handlers. Each lookup throws if
 * its view is missing, so the layout must contain all three ids before the constructor runs, and
 * unbind may be called only once.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class BeneficiaryDetailFragment_ViewBinding implements Unbinder {
  private BeneficiaryDetailFragment target;

  /**
   * This reference is kept apart from target.amountEditText so that unbind can still detach the
   * focus listener after the fragment's fields are cleared.
   */
  private View amountView;

  private View saveView;

  public BeneficiaryDetailFragment_ViewBinding(final BeneficiaryDetailFragment target, View source) {
    this.target = target;

    View view;
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoContainer, "field 'infoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.beneficiary_amount_edit_text, "field 'amountEditText' and method 'onBeneficiaryAmountFocusChange'");
    target.amountEditText = Utils.castView(view, R.id.beneficiary_amount_edit_text, "field 'amountEditText'", DecimalEditText.class);
    amountView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onBeneficiaryAmountFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ach_beneficiary_save, "field 'saveButton' and method 'onSaveClicked'");
    target.saveButton = Utils.castView(view, R.id.ach_beneficiary_save, "field 'saveButton'", CustomButton.class);
    saveView = view;
    // The debouncing listener collapses a burst of taps on save into a single onSaveClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BeneficiaryDetailFragment target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoContainer = null;
    target.amountEditText = null;
    target.saveButton = null;

    amountView.setOnFocusChangeListener(null);
    amountView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
