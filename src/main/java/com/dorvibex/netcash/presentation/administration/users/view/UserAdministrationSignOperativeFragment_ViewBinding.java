/*
 * Connects the fragment's annotated fields to the views of its inflated layout, wires the refresh
 * and submit clicks, and undoes all of it in unbind. The constructor looks up each id in source
 * and assigns the typed view to the fragment field. The two clickable views are also kept here so
 * unbind can remove their listeners. unbind may run once per instance, after which the fragment's
 * view fields are null again.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class UserAdministrationSignOperativeFragment_ViewBinding implements Unbinder {
  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is missing from source or the
   * view has another type. The quoted text names the field or method for that error.
   */
  public UserAdministrationSignOperativeFragment_ViewBinding(
      UserAdministrationSignOperativeFragment target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(
        source, R.id.fragment_user_administration_sign_operative_image, "field 'image'", ImageView.class);
    target.operativeSummary = Utils.findRequiredViewAsType(
        source, R.id.fragment_sign_operative_summary, "field 'operativeSummary'", CustomTextView.class);
    target.deviceHeader = Utils.findRequiredViewAsType(
        source, R.id.a_fragment_sign_operative_device_header, "field 'deviceHeader'", CollapsibleHeaderLayout.class);
    target.deviceOptionsGroup = Utils.findRequiredViewAsType(
        source, R.id.fragment_sign_operative_device_options_group, "field 'deviceOptionsGroup'", CustomRadioGroup.class);
    target.deviceCollapsible = Utils.findRequiredViewAsType(
        source, R.id.a_fragment_sign_operative_device_collapsible, "field 'deviceCollapsible'", Collapsible.class);
    target.insertCodeHeader = Utils.findRequiredViewAsType(
        source, R.id.b_fragment_sign_operative_insert_code_header, "field 'insertCodeHeader'", CollapsibleHeaderLayout.class);
    target.codeField = Utils.findRequiredViewAsType(
        source, R.id.fragment_sign_operative_code_field, "field 'codeField'", CustomEditText.class);
    // The refresh view is looked up once and used three ways: cast into refreshSms, kept in
    // refreshView for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.fragment_sign_operative_code_refresh, "field 'refreshSms' and method 'onRefresh'");
    target.refreshSms = Utils.castView(view, R.id.fragment_sign_operative_code_refresh, "field 'refreshSms'", ImageButton.class);
    refreshView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs onRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onRefresh();
      }
    });
    target.smsChargeMessage = Utils.findRequiredViewAsType(
        source, R.id.fragment_sign_operative_sms_charge_message, "field 'smsChargeMessage'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_sign_operative_submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.fragment_sign_operative_submit, "field 'submit'", CustomButton.class);
    submitView = view;
    // Same pattern as refresh: a debounced click on the submit view runs onSubmitClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSubmitClicked();
      }
    });
    target.insertCodeCollapsible = Utils.findRequiredViewAsType(
        source, R.id.b_fragment_sign_operative_code_collapsible, "field 'insertCodeCollapsible'", Collapsible.class);
  }

  /**
   * Throws on a second call. Clearing target before the fields is what marks this binding as used.
   */
  @Override
  public void unbind() {
    UserAdministrationSignOperativeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.operativeSummary = null;
    target.deviceHeader = null;
    target.deviceOptionsGroup = null;
    target.deviceCollapsible = null;
    target.insertCodeHeader = null;
    target.codeField = null;
    target.refreshSms = null;
    target.smsChargeMessage = null;
    target.submit = null;
    target.insertCodeCollapsible = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  private UserAdministrationSignOperativeFragment target;

  private View refreshView;

  private View submitView;
}
