/*
 * Connects PaymentSignFragment to its inflated layout: the constructor resolves every required
 * view id, stores it in the matching fragment field and wires the refresh and submit buttons to
 * onRefresh and onSubmitClicked through debounced click listeners. unbind reverses this by nulling
 * the fields, detaching both listeners and dropping the target, so a second unbind throws.
 */
package com.dorvibex.netcash.presentation.operate.view.sign;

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

/**
 * Sign form binding
 */
public class PaymentSignFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its null state is how unbind detects a repeated call.
     */
    private PaymentSignFragment target;

    /**
     * Kept only so unbind can remove the click listeners from the same views.
     */
    private View refreshSmsView;
    private View submitView;

    public PaymentSignFragment_ViewBinding(final PaymentSignFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the quoted field in the message.
        target.image = Utils.findRequiredViewAsType(source, R.id.fragment_user_administration_sign_operative_image, "field 'image'", ImageView.class);
        target.operativeSummary = Utils.findRequiredViewAsType(source, R.id.fragment_sign_operative_summary, "field 'operativeSummary'", CustomTextView.class);
        target.deviceHeader = Utils.findRequiredViewAsType(source, R.id.a_fragment_sign_operative_device_header, "field 'deviceHeader'", CollapsibleHeaderLayout.class);
        target.deviceOptionsGroup = Utils.findRequiredViewAsType(source, R.id.fragment_sign_operative_device_options_group, "field 'deviceOptionsGroup'", CustomRadioGroup.class);
        target.deviceCollapsible = Utils.findRequiredViewAsType(source, R.id.a_fragment_sign_operative_device_collapsible, "field 'deviceCollapsible'", Collapsible.class);
        target.insertCodeHeader = Utils.findRequiredViewAsType(source, R.id.b_fragment_sign_operative_insert_code_header, "field 'insertCodeHeader'", CollapsibleHeaderLayout.class);
        target.codeField = Utils.findRequiredViewAsType(source, R.id.fragment_sign_operative_code_field, "field 'codeField'", CustomEditText.class);
        // The refresh view is looked up once as a plain View and then cast, so the same instance
        // is both stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.fragment_sign_operative_code_refresh, "field 'refreshSms' and method 'onRefresh'");
        target.refreshSms = Utils.castView(view, R.id.fragment_sign_operative_code_refresh, "field 'refreshSms'", ImageButton.class);
        refreshSmsView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap calls onRefresh once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefresh();
            }
        });
        target.smsChargeMessage = Utils.findRequiredViewAsType(source, R.id.fragment_sign_operative_sms_charge_message, "field 'smsChargeMessage'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_sign_operative_submit, "field 'submit' and method 'onSubmitClicked'");
        target.submit = Utils.castView(view, R.id.fragment_sign_operative_submit, "field 'submit'", CustomButton.class);
        submitView = view;
        // Same pattern for submit, so a double tap reaches presenter.showMessage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
// Bound last, after the listeners; every lookup here is required, so a layout without this id
// fails the whole binding.
target.insertCodeCollapsible = Utils.findRequiredViewAsType(source, R.id.b_fragment_sign_operative_code_collapsible, "field 'insertCodeCollapsible'", Collapsible.class);
    }

    @Override
    public void unbind() {
        PaymentSignFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any further unbind call hits the check above.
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
        // Listeners are removed so the views no longer call into the fragment.
        refreshSmsView.setOnClickListener(null);
        refreshSmsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
