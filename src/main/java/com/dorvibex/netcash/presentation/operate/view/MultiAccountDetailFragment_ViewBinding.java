/*
 * Connects MultiAccountDetailFragment to its layout. Eight views are found inside source and
 * stored in the fragment's fields, and five views get listeners that call the fragment's handlers.
 * Each lookup throws, naming the field or method, if its view is absent or of the wrong type, so
 * the layout must hold every id used here. unbind clears the fields, detaches all five listeners
 * and may run only once.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class MultiAccountDetailFragment_ViewBinding implements Unbinder {
  private MultiAccountDetailFragment target;

  /**
   * These five references let unbind remove the listeners even after it has nulled the fragment's
   * fields.
   */
  private View deleteView;

  private View saveView;

  private View accountButtonView;

  private View amountView;

  private View accountTextView;

  public MultiAccountDetailFragment_ViewBinding(final MultiAccountDetailFragment target, View source) {
    this.target = target;

    View view;
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoContainer, "field 'infoContainer'", LinearLayout.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.multi_account_label, "field 'accountLabel'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.multi_account_text, "field 'accountText' and method 'onAccountLabelClicked'");
    target.accountText = Utils.castView(view, R.id.multi_account_text, "field 'accountText'", CustomTextView.class);
    accountTextView = view;
    // Debounced, so repeated quick taps reach the fragment as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountLabelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_amount_edit_text, "field 'amountEditText' and method 'onAmountFocusChange'");
    target.amountEditText = Utils.castView(view, R.id.account_amount_edit_text, "field 'amountEditText'", DecimalEditText.class);
    amountView = view;
    // The same view serves both as the amountEditText field and as the source of focus events for
    // onAmountFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onAmountFocusChange(v, hasFocus);
      }
    });
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.form_comments_edit_text, "field 'commentsEditText'", CustomEditText.class);
    target.transferTime = Utils.findRequiredViewAsType(source, R.id.form_time_btn, "field 'transferTime'", CustomButton.class);
    view = Utils.findRequiredView(source, R.id.account_save, "field 'saveButton' and method 'onSaveClicked'");
    target.saveButton = Utils.castView(view, R.id.account_save, "field 'saveButton'", CustomButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_delete, "field 'deleteButton' and method 'onDeleteClicked'");
    target.deleteButton = Utils.castView(view, R.id.account_delete, "field 'deleteButton'", CustomButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClicked();
      }
    });
    // This button has no field in the fragment and is bound only as a click target, so
    // accountButtonView is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.form_multi_first_button, "method 'onAccountButtonClicked'");
    accountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MultiAccountDetailFragment target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoContainer = null;
    target.accountLabel = null;
    target.accountText = null;
    target.amountEditText = null;
    target.commentsEditText = null;
    target.transferTime = null;
    target.saveButton = null;
    target.deleteButton = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    accountTextView.setOnClickListener(null);
    accountTextView = null;
    amountView.setOnFocusChangeListener(null);
    amountView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    accountButtonView.setOnClickListener(null);
    accountButtonView = null;
  }
}
