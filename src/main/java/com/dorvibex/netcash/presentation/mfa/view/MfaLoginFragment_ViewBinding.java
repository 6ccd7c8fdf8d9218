/*
 * Connects MfaLoginFragment's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id and assigns
 * it to the fragment's field, failing if a view is absent or of another type; the refresh and
 * submit views also get debounced click listeners that call onRefresh and onSubmitClicked. Those
 * two views are kept so unbind can detach their listeners after clearing every bound field.
 */
package com.dorvibex.netcash.presentation.mfa.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MfaLoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings were already cleared.
   */
  private MfaLoginFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View refreshView;

  private View submitView;

  public MfaLoginFragment_ViewBinding(final MfaLoginFragment target, View source) {
    this.target = target;

    View view;
    target.deviceHeader = Utils.findRequiredViewAsType(source, R.id.mfa_login_device_header, "field 'deviceHeader'", CollapsibleHeaderLayout.class);
    target.deviceOptionsGroup = Utils.findRequiredViewAsType(source, R.id.mfa_login_device_options_group, "field 'deviceOptionsGroup'", CustomRadioGroup.class);
    target.insertCodeHeader = Utils.findRequiredViewAsType(source, R.id.mfa_login_insert_code_header, "field 'insertCodeHeader'", CollapsibleHeaderLayout.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.mfa_login_code_field, "field 'codeField'", CustomEditText.class);
    target.smsChargeMessage = Utils.findRequiredViewAsType(source, R.id.mfa_login_sms_charge_message, "field 'smsChargeMessage'", CustomTextView.class);
    target.consultativeSessionSwitch = Utils.findRequiredViewAsType(source, R.id.mfa_login_consultative_session_switch, "field 'consultativeSessionSwitch'", CustomSwitch.class);
    target.consultativeSessionMessage = Utils.findRequiredViewAsType(source, R.id.mfa_login_consultative_session_message, "field 'consultativeSessionMessage'", CustomTextView.class);
    target.deviceCollapsible = Utils.findRequiredViewAsType(source, R.id.a_mfa_login_device_collapsible, "field 'deviceCollapsible'", Collapsible.class);
    target.insertCodeCollapsible = Utils.findRequiredViewAsType(source, R.id.b_mfa_login_code_collapsible, "field 'insertCodeCollapsible'", Collapsible.class);
    target.collapsibleGroup = Utils.findRequiredViewAsType(source, R.id.mfa_login_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
    // The refresh button is both a bound field and a click target, so it is looked up once as a
    // plain view and then cast for the field.
    view = Utils.findRequiredView(source, R.id.mfa_login_code_refresh, "field 'refreshSms' and method 'onRefresh'");
    target.refreshSms = Utils.castView(view, R.id.mfa_login_code_refresh, "field 'refreshSms'", ImageButton.class);
    refreshView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a rapid double tap triggers a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefresh();
      }
    });
    target.mfaLoginRoot = Utils.findRequiredViewAsType(source, R.id.mfa_login_root, "field 'mfaLoginRoot'", ScrollView.class);
    // The submit button only needs a click handler, so it is stored here but in no fragment field.
    view = Utils.findRequiredView(source, R.id.mfa_login_submit, "method 'onSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MfaLoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceHeader = null;
    target.deviceOptionsGroup = null;
    target.insertCodeHeader = null;
    target.codeField = null;
    target.smsChargeMessage = null;
    target.consultativeSessionSwitch = null;
    target.consultativeSessionMessage = null;
    target.deviceCollapsible = null;
    target.insertCodeCollapsible = null;
    target.collapsibleGroup = null;
    target.refreshSms = null;
    target.mfaLoginRoot = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
