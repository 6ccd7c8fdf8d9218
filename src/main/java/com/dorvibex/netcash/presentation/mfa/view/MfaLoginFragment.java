/*
 * Renders the two-step MFA login form and forwards every user action to an injected MfaView
 * presenter, which drives the screen back through the MfaLoginView methods. Step one lists the
 * authentication methods as radio buttons whose ids are the methods' ids; step two is a
 * collapsible code field that stays locked until setInsertCodeEnabled opens it. Typed code is
 * mirrored into the code header's description, and submit, resend and the consultative-session
 * switch each call the presenter. A confirmation dialog that cannot be shown at once is kept and
 * shown on the next resume.
 */
package com.dorvibex.netcash.presentation.mfa.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MfaLoginComponent;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.ui.mfa.presenter.MfaView;
import com.dorvibex.netcash.analytics2.ScreenId;

import app.core.log.Logger;

import java.util.List;

import javax.inject.Inject;

public class MfaLoginFragment extends BaseFragment implements MfaLoginView, PageInfoProvider {
    @BindView(R.id.mfa_login_device_header)
    CollapsibleHeaderLayout deviceHeader;
    @BindView(R.id.mfa_login_device_options_group)
    CustomRadioGroup deviceOptionsGroup;
    @BindView(R.id.mfa_login_insert_code_header)
    CollapsibleHeaderLayout insertCodeHeader;
    @BindView(R.id.mfa_login_code_field)
    CustomEditText codeField;
    @BindView(R.id.mfa_login_sms_charge_message)
    CustomTextView smsChargeMessage;
    @BindView(R.id.mfa_login_consultative_session_switch)
    CustomSwitch consultativeSessionSwitch;
    @BindView(R.id.mfa_login_consultative_session_message)
    CustomTextView consultativeSessionMessage;
    @BindView(R.id.a_mfa_login_device_collapsible)
    Collapsible deviceCollapsible;
    @BindView(R.id.b_mfa_login_code_collapsible)
    Collapsible insertCodeCollapsible;
    @BindView(R.id.mfa_login_collapsible_group)
    CollapsibleGroup collapsibleGroup;
    @BindView(R.id.mfa_login_code_refresh)
    ImageButton refreshSms;
    @BindView(R.id.mfa_login_root)
    ScrollView mfaLoginRoot;

    @Inject
    MfaView presenter;

    @Inject
    Logger logger;

    /**
     * Last dialog built by showConfirmDialog; each call replaces it, and onResume reads it when
     * the earlier show failed.
     */
    AlertDialogFragment alertDialog;

    // Set when the dialog could not be shown and has to be shown on the next resume
    private boolean alertPending = false;

    public static MfaLoginFragment newInstance() {
        return new MfaLoginFragment();
    }

    @Override
    public ScreenId getPresenter() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "MfaLoginFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mfa_login;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        MfaLoginComponent.newBuilder().component(component).build().injectMfaLoginFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // The presenter is bound before listeners are attached, and clearCode runs last so the
        // text watcher is already in place and the code header's description is emptied along with
        // the field.
        presenter.bindView(this);
        bindListeners();
        clearCode();
    }

    private void bindListeners() {
        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
        codeField.addTextChangedListener(codeTextWatcher);
        consultativeSessionSwitch.setOnCheckedChangeListener(consultativeSessionListener);
        // The spoken label follows the switch state, deactivate while it is on and activate while
        // it is off; it is read each time the node info is built, so it stays current after
        // toggles.
        ViewCompat.setAccessibilityDelegate(consultativeSessionSwitch, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String actionName = consultativeSessionSwitch.isChecked() ?
                        getString(R.string.deactivate) :
                        getString(R.string.activate);
                // 16 is the click action; its label tells what tapping the switch does
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, actionName));
            }
        });
        // The code step starts locked: it cannot expand and its header cannot be checked until the
        // presenter calls setInsertCodeEnabled(true).
        insertCodeCollapsible.setAllowedExpand(false);
        insertCodeHeader.setAllowedCheck(false);
        // triggerInsertCodeHeaderClick reaches this same listener through performClick, so both
        // paths move on to the code step through the presenter.
        insertCodeHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showNextStep();
            }
        });
    }

    /**
     * checkedId is the id given to the radio button in showDevices, which is the AuthMethod id, so
     * the presenter receives the method's id rather than a position in the list.
     */
    private final RadioGroup.OnCheckedChangeListener deviceOptionsListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            presenter.selectOption(checkedId);
        }
    };

    private final CompoundButton.OnCheckedChangeListener consultativeSessionListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.setLoading(isChecked);
        }
    };

    /**
     * The field is emptied before a new code is requested, so both the field and the header
     * description start blank for the resent code.
     */
    @OnClick(R.id.mfa_login_code_refresh)
    void onRefresh() {
        clearCode();
        presenter.resendCode();
    }

    @OnClick(R.id.mfa_login_submit)
    void onSubmitClicked() {
        // Sends the raw field text, including an empty string when nothing was typed; no length or
        // format check happens here.
        presenter.submitToken(codeField.getText().toString());
    }

    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example typing 1234 sets the header description to 1234, and clearCode resets it
            // to empty, so the collapsed code step always shows the field's current text.
            insertCodeHeader.setDescription(s.toString());
        }
    };

    private void markDeviceOptionsError() {
        // Casts every child to CustomRadioButton; showDevices adds only that type, so the cast
        // holds for groups it built.
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            ((CustomRadioButton) deviceOptionsGroup.getChildAt(i)).setError(true);
        }
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // alertDialog is always set before alertPending becomes true, because showConfirmDialog
        // assigns it before trying to show it; the retry uses the same tag as the first attempt.
        if (alertPending) {
            alertDialog.show(
                    getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment"
            );
            alertPending = false;
        }
    }

    /**
     * Dismisses first, then acts by button reference: 1 calls presenter.reset; 2 clears the code,
     * clicks the code header (reaching presenter.showNextStep) and then resends the code; any
     * other value only dismisses.
     */
    private final DialogButtonListener alertButtonListener = new DialogButtonListener() {
        @Override
        public void onDialogButtonClick(BaseDialogFragment dialog, int buttonRef, View view) {
            dialog.dismiss();
            if (buttonRef == 1) {
                presenter.reset();
            } else if (buttonRef == 2) {
                clearCode();
                triggerInsertCodeHeaderClick();
                presenter.resendCode();
            }
        }
    };

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.mfa_validation);
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Page-analytics description of this screen, built anew on each call from fixed values.
        return new MultiContentConfig(
                "general",
                "not logged",
                "public",
                "information",
                "",
                "",
                "login",
                "security device authentication"
        );
    }

    @Override
    public void showDevices(List<AuthMethod> authMethods) {
        // Rebuilds the options from scratch, hiding the group while new buttons are added. With
        // methods of ids 3 and 7, tapping the second button makes deviceOptionsListener call
        // selectOption(7). An empty list leaves a visible but empty group.
        deviceCollapsible.setChecked(true);
        deviceOptionsGroup.removeAllViews();
        deviceOptionsGroup.setVisibility(View.GONE);

        for (AuthMethod authMethod : authMethods) {
            RadioButton radioButton = new CustomRadioButton(getHostActivity(), null, R.attr.RadioButtonStyle);
            radioButton.setText(authMethod.getDescription());
            radioButton.setId(authMethod.getId());
            deviceOptionsGroup.addView(radioButton);
        }

        deviceOptionsGroup.setVisibility(View.VISIBLE);
        deviceCollapsible.invalidate();
    }

    @Override
    public void clearDeviceSelection() {
        // The listener is detached while buttons are unchecked so these programmatic changes do
        // not reach presenter.selectOption; it is reattached afterwards.
        deviceOptionsGroup.setOnCheckedChangeListener(null);

        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton radioButton = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            radioButton.setError(false);
            radioButton.setChecked(false);
        }

        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
    }

    @Override
    public void selectDevice(int deviceId) {
        // Same detach and reattach as clearDeviceSelection; errors are cleared on every option,
        // and if no button's id equals deviceId nothing is checked.
        deviceOptionsGroup.setOnCheckedChangeListener(null);

        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton radioButton = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            radioButton.setError(false);

            if (radioButton.getId() == deviceId) {
                radioButton.setChecked(true);
            }
        }

        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
    }

    @Override
    public void showSmsRefresh() {
        // The resend button and the charge message are shown and hidden together.
        refreshSms.setVisibility(View.VISIBLE);
        smsChargeMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSmsRefresh() {
        refreshSms.setVisibility(View.GONE);
        smsChargeMessage.setVisibility(View.GONE);
    }

    @Override
    public void showSmsChargeMessage() {
        // Only changes the message text; whether it is visible depends on showSmsRefresh and
        // hideSmsRefresh.
        smsChargeMessage.setText(getString(R.string.sms_otp_message));
    }

    @Override
    public void showVoiceOtpMessage() {
        smsChargeMessage.setText(getString(R.string.voice_otp_message));
    }

    @Override
    public void setCodeHint(String format) {
        codeField.setHint(format);
    }

    @Override
    public void setDeviceDescription(String description) {
        deviceHeader.setDescription(description);
    }

    @Override
    public void clearCode() {
        codeField.setText("");
    }

    @Override
    public void toggleInsertCode() {
        // Collapsible and header are toggled together so their expanded and checked states stay in
        // step.
        insertCodeCollapsible.toggle();
        insertCodeHeader.toggle();
    }

    @Override
    public void triggerInsertCodeHeaderClick() {
        // performClick runs the header's listener before returning, so in the dialog handler
        // showNextStep happens before resendCode.
        insertCodeHeader.performClick();
    }

    @Override
    public void showDeviceEmptyError() {
        // The red marks stay on every option until clearDeviceSelection or selectDevice clears
        // them.
        markDeviceOptionsError();
        messagesPresenter.showError(null, getString(R.string.mfa_option_empty_error));
    }

    @Override
    public void showRequestOtpOk() {
        messagesPresenter.showSuccess(null, getString(R.string.request_otp_ok_message));
    }

    @Override
    public void showConfirmDialog(String title, String message, String confirm, String cancel) {
        // Each call builds a new dialog and replaces the field, so only the latest one can be
        // shown later from onResume.
        alertDialog = AlertDialogFragment.newAlertDialogWithCheck(
                title,
                message,
                confirm,
                cancel,
                false
        );
        alertDialog.setCallback(alertButtonListener);
        alertDialog.setTargetFragment(this, 0);

        // show can throw IllegalStateException, for instance once the activity state has been
        // saved; the error is logged and the dialog is kept for onResume instead of being lost.
        try {
            alertDialog.show(
                    getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment"
            );
        } catch (IllegalStateException e) {
            logger.logError("MfaLoginFragment", e);
            alertPending = true;
        }
    }

    @Override
    public void clearCodeDescription() {
        // Clears only the header text; the field keeps its content.
        insertCodeHeader.setDescription("");
    }

    @Override
    public void setInsertCodeEnabled(boolean enabled) {
        // Expand and check permission move together; true unlocks the code step locked in
        // bindListeners, false locks it again.
        insertCodeCollapsible.setAllowedExpand(enabled);
        insertCodeHeader.setAllowedCheck(enabled);
    }

    @Override
    public void showConsultativeSessionMessage() {
        consultativeSessionMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideConsultativeSessionMessage() {
        consultativeSessionMessage.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        messagesPresenter.showError(null, message);
    }
}
