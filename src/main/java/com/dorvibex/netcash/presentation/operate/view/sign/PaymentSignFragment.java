/*
 * Renders the screen where the user signs a pending operation by choosing an authentication device
 * and typing the received code, acting as the PaymentSignView that the injected SignView presenter
 * drives. The presenter pushes state in through the view methods (device list, summary text, SMS
 * controls, hints, dialogs), while user actions flow back out: a checked device becomes
 * presenter.showStep, submit sends the typed code, and refresh and dialog buttons clear the
 * signature. Dependencies are injected in onComponentAttached, which has to run before
 * onViewCreated reads them. onViewCreated then binds the presenter, registers listeners and sends
 * one analytics event after the first layout pass.
 */
package com.dorvibex.netcash.presentation.operate.view.sign;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.base.widget.TypefaceSpan;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionCategory;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.mfa.sign.SignView;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;

import app.core.log.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Fragment that asks the user to sign an operation by choosing an authentication device and entering a code
 */
public class PaymentSignFragment extends BaseFragment implements PaymentSignView, ClosableView {

    @Inject
    SignView presenter;
    @Inject
    SessionManager productData;
    @Inject
    CustomerDetails sessionData;
    @Inject
    SessionHolder transactionData;
    @Inject
    Logger logger;
    @BindView(R.id.fragment_user_administration_sign_operative_image)
    ImageView image;
    @BindView(R.id.fragment_sign_operative_summary)
    CustomTextView operativeSummary;
    @BindView(R.id.a_fragment_sign_operative_device_header)
    CollapsibleHeaderLayout deviceHeader;
    @BindView(R.id.fragment_sign_operative_device_options_group)
    CustomRadioGroup deviceOptionsGroup;
    @BindView(R.id.a_fragment_sign_operative_device_collapsible)
    Collapsible deviceCollapsible;
    @BindView(R.id.b_fragment_sign_operative_insert_code_header)
    CollapsibleHeaderLayout insertCodeHeader;
    @BindView(R.id.fragment_sign_operative_code_field)
    CustomEditText codeField;
    @BindView(R.id.fragment_sign_operative_code_refresh)
    ImageButton refreshSms;
    @BindView(R.id.fragment_sign_operative_sms_charge_message)
    CustomTextView smsChargeMessage;
    @BindView(R.id.fragment_sign_operative_submit)
    CustomButton submit;
    @BindView(R.id.b_fragment_sign_operative_code_collapsible)
    Collapsible insertCodeCollapsible;
    /**
     * Ensures one analytics event per created view: onViewCreated resets it to false and the
     * layout listener flips it to true with compareAndSet.
     */
    private AtomicBoolean operationStarted = new AtomicBoolean(false);
    /**
     * Last dialog built by showAlertDialog, kept so onResume can show it if the first attempt
     * failed.
     */
    AlertDialogFragment alertDialog;
    /**
     * Set when showing the dialog threw IllegalStateException; onResume consumes it and clears it.
     */
    private boolean alertPending = false;

    /**
     * Returns the summary with the text before the first line break in the normal face and the
     * rest, starting at the break itself, in the bold face of the same family. For "Validate\nRef
     * 12" the break is at index 8, so characters 0 to 8 get the normal span and 8 to 15 the bold
     * one.
     */
    private SpannableStringBuilder styleSummary(CharSequence summary){
        TypefaceProvider fontProvider = CustomWidgetUtils.getFontProvider(getActivity());
        Typeface normalTF = null;
        Typeface boldTF = null;
        CharSequence separatorCs = "\n";
        // indexOf returns -1 when there is no line break, so the first setSpan call below throws
        // and no span is applied at all.
        int differentTF = summary.toString().indexOf(separatorCs.toString());
        int charLength = summary.length();
        // Without a font provider both faces stay null and are passed to TypefaceSpan as null.
        if (fontProvider != null) {
            normalTF = fontProvider.loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE,
                    TypefaceProvider.FontStyle.NORMAL);
            boldTF = fontProvider.loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE,
                    TypefaceProvider.FontStyle.BOLD);
        }
        SpannableStringBuilder spanURL = new SpannableStringBuilder(summary);
        try {
            spanURL.setSpan(new TypefaceSpan(normalTF), 0, differentTF, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanURL.setSpan(new TypefaceSpan(boldTF), differentTF, charLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        catch (Exception e){
            // the summary stays unstyled when it has no line break
        }
        return spanURL;
    }

    public static PaymentSignFragment newInstance() {
        return new PaymentSignFragment();
    }

    /**
     * Called from onViewCreated after bindView; the insert-code section starts locked until the
     * presenter calls setInsertCodeEnabled(true), and tapping its header asks the presenter to
     * show progress.
     */
    private void setupListeners() {
        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
        codeField.addTextChangedListener(codeTextWatcher);
        insertCodeCollapsible.setAllowedExpand(false);
        insertCodeHeader.setAllowedCheck(false);
        insertCodeHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also reached programmatically through performInsertCodeClick, for example after
                // the dialog's second button.
                presenter.showProgress();
            }
        });
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    /**
     * Tells the presenter the screen is closing on every back press before deferring to the base
     * decision, even when the base refuses the pop.
     */
    @Override
    public boolean canPopOnBack() {
        presenter.onClose();
        return super.canPopOnBack();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().inject(this);

    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public String getFragmentTag() {
        return "PaymentSignFragment";
    }

    /**
     * The message is formatted into the goes_to_reject string and shown without styling, unlike
     * showValidateMessage.
     */
    @Override
    public void showRejectMessage(String message) {
        String summaryText = getString(R.string.goes_to_reject, message);
        operativeSummary.setText(summaryText);
    }

    @Override
    public void showVoiceOtpMessage() {
        smsChargeMessage.setText(getString(R.string.voice_otp_message));
    }

    /**
     * Casts every child of the group to CustomRadioButton, which holds as long as the children
     * come from showDevices.
     */
    private void markDeviceOptionsError() {
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            ((CustomRadioButton)deviceOptionsGroup.getChildAt(i)).setError(true);
        }
    }
    @Override
    public void showEmptyMfaError() {
        // Flags each device option so the user sees which control needs a choice, then shows the
        // message through the shared messages presenter.
        markDeviceOptionsError();
        messagesPresenter.showErrorMessage(null, getString(R.string.mfa_option_empty_error));
    }

    @Override
    public void showValidateMessage(String message) {

        // The validate text goes through styleSummary, so a line break in the formatted string
        // splits it into a normal and a bold part.
        SpannableStringBuilder valideMessage = styleSummary(getString(R.string.goes_to_validate, message));

        operativeSummary.setText(valideMessage);
    }

    @Override
    public void clearDeviceSelection() {
        // The listener is removed while unchecking so these programmatic changes do not call
        // presenter.showStep; it is restored afterwards.
        deviceOptionsGroup.setOnCheckedChangeListener(null);
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton button = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            button.setError(false);
            button.setChecked(false);
        }
        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
    }

    /**
     * Rebuilds the options from scratch: the group is hidden, emptied, refilled with one radio
     * button per device and shown again; an empty list leaves a visible but empty group.
     */
    @Override
    public void showDevices(List<AuthMethod> devices) {
        deviceCollapsible.setChecked(true);
        deviceOptionsGroup.removeAllViews();
        deviceOptionsGroup.setVisibility(View.GONE);
        for (AuthMethod device : devices) {
            CustomRadioButton newButton = new CustomRadioButton(getHostActivity(), null, R.attr.RadioButtonStyle);
            newButton.setText(device.getName());
            // The button id is the device id, so the checkedId reported by deviceOptionsListener
            // is the AuthMethod id the presenter receives.
            newButton.setId(device.getId());
            deviceOptionsGroup.addView(newButton);
        }
        deviceOptionsGroup.setVisibility(View.VISIBLE);
        // Invalidates the collapsible so it redraws with the new content.
        deviceCollapsible.invalidate();
    }

    /**
     * Forwards each user-driven check change to the presenter with the id of the checked device
     * button.
     */
    private final RadioGroup.OnCheckedChangeListener deviceOptionsListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            presenter.showStep(checkedId);
        }
    };


    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the typed code into the insert-code header description, so clearing the
            // field also clears that description.
            insertCodeHeader.setDescription(s.toString());
        }
    };

    @Override
    public void clearCode() {
        codeField.setText("");
    }

    @Override
    public void setCodeHint(String hint) {
        codeField.setHint(hint);
    }

    @Override
    public void toggleInsertCode() {
        insertCodeCollapsible.toggle();
        insertCodeHeader.toggle();
    }

    @Override
    public void selectDevice(int newDevice) {
        // Same detach and reattach as clearDeviceSelection, so selecting a device from the
        // presenter does not loop back into showStep; all error flags are cleared and the button
        // whose id equals newDevice is checked, while if no id matches no button is newly checked.
        deviceOptionsGroup.setOnCheckedChangeListener(null);
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton button = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            button.setError(false);
            if (button.getId() == newDevice) {
                button.setChecked(true);
            }
        }
        deviceOptionsGroup.setOnCheckedChangeListener(deviceOptionsListener);
    }

    @Override
    public void showOtpRequestOk() {
        messagesPresenter.showSuccess(null, getString(R.string.request_otp_ok_message));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_sign_operative_form;
    }

    @Override
    public void showAlertDialog(String title, String message, String positiveButton, String negativeButton) {
        // The dialog targets this fragment and reports clicks to alertListener.
        alertDialog = AlertDialogFragment.newAlertDialogWithCheck(title, message, positiveButton, negativeButton, false);
        alertDialog.setCallback(alertListener);
        alertDialog.setTargetFragment(this,0);
        // Showing fails with IllegalStateException when the fragment manager rejects the
        // transaction, typically after the activity state is saved; the dialog is then kept and
        // retried in onResume.
        try{
            alertDialog.show(getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }catch (IllegalStateException e) {
            logger.logError("PaymentSignFragment",e);
            alertPending = true;
        }
    }

    /**
     * which 1 hides the presenter's progress; which 2 clears the code, clicks the insert-code
     * header (whose listener calls presenter.showProgress) and clears the signature; any other
     * value only dismisses.
     */
    private final DialogButtonListener alertListener = new DialogButtonListener() {
        @Override
        public void onDialogButtonClick(BaseDialogFragment dialog, int which, View view) {
            dialog.dismiss();
            if (which == 1) {
                presenter.hideProgress();
            } else if (which == 2) {
                clearCode();
                performInsertCodeClick();
                presenter.clearSignature();
            }
        }
    };

    @Override
    public void setTitle(String title) {
        // The null check skips the title when no host activity is available.
        BaseActivity activity = getHostActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    @Override
    public void performInsertCodeClick() {
        insertCodeHeader.performClick();
    }

    @Override
    public void setDeviceDescription(String description) {
        deviceHeader.setDescription(description);
    }

    @Override
    public void setImage(int imageResource) {
        image.setImageResource(imageResource);
    }

    @Override
    public void hideSmsControls() {
        refreshSms.setVisibility(View.GONE);
        smsChargeMessage.setVisibility(View.GONE);
    }

    @Override
    public void setSubmitText(String text) {
        submit.setText(text);
    }

    @Override
    public void setInsertCodeEnabled(boolean enabled) {
        // Unlocks or locks both halves of the insert-code section together, matching how
        // setupListeners locks both at start.
        insertCodeCollapsible.setAllowedExpand(enabled);
        insertCodeHeader.setAllowedCheck(enabled);
    }

    @Override
    public void clearInsertCodeDescription() {
        insertCodeHeader.setDescription("");
    }

    @Override
    public void showSmsControls() {
        refreshSms.setVisibility(View.VISIBLE);
        smsChargeMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        messagesPresenter.showErrorMessage(null, error);
    }

    @Override
    public void showSmsOtpMessage() {
        smsChargeMessage.setText(getString(R.string.sms_otp_message));
    }

    @OnClick(R.id.fragment_sign_operative_code_refresh)
    void onRefresh() {
        // Clears the typed code and asks the presenter to clear the signature.
        clearCode();
        presenter.clearSignature();
    }

    @OnClick(R.id.fragment_sign_operative_submit)
    void onSubmitClicked() {
        // Submit passes the raw field text, possibly empty, to presenter.showMessage with no local
        // check.
        presenter.showMessage(codeField.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // show the dialog that could not be shown earlier
        if (alertPending) {
            alertDialog.show(getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
            // The flag is cleared after the retry so later resumes do not show the dialog again.
            alertPending = false;
        }
    }

    @Override
    public void onViewCreated(final View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        // Reset per view so a recreated view sends its own analytics event.
        operationStarted = new AtomicBoolean(false);
        String pageName = null;
        String operation = null;
        String productReferenceCode = null;
        // isComplete decides corporate versus smb naming for LOAN and for the default branch, and
        // also the first segment of buildAnalyticsEvent.
        boolean isCorporate = sessionData.isComplete();
        // Picks page name, operation and product reference code from the loan status; each code is
        // a product line prefix joined to the pending reference. Statuses not listed fall into the
        // transfers branch, and SMB_PAYMENT is named as a three-step flow ("step 3:3") while the
        // others are four-step.
        switch (transactionData.getLoanStatus()){
            case ACH:
                pageName = "ach:app step 4:4 signature";
                productReferenceCode = Analytics.ProductLine.ACH.getProductCode()+productData.getPendingReference();
                operation = "operation:ach";
                break;
            case WIRE:
                pageName = "wire transfers:app step 4:4 signature";
                productReferenceCode = Analytics.ProductLine.WIRE_TRANSFERS.getProductCode()+productData.getPendingReference();
                operation = "operation:wire transfers";
                break;
            case LOAN:
                if (isCorporate) {
                    pageName = "corporate loan:app step 4:4 signature";
                    productReferenceCode = Analytics.ProductLine.CORPORATE_LOAN.getProductCode()+productData.getPendingReference();
                    operation = "operation:corporate loan";
                } else {
                    pageName = "smb loan:app step 4:4 signature";
                    productReferenceCode = Analytics.ProductLine.SMB_LOAN.getProductCode()+productData.getPendingReference();
                    operation = "operation:smb loan";
                }
                break;
            case SMB_EMPLOYEE:
                pageName = "employees:app step 4:4 signature";
                productReferenceCode = Analytics.ProductLine.EMPLOYEES.getProductCode()+productData.getPendingReference();
                operation = "operation:employees";
                break;
            case SMB_PAYMENT:
                pageName = "smb payments:app step 3:3 signature";
                productReferenceCode = Analytics.ProductLine.SMB_PAYMENTS.getProductCode()+productData.getPendingReference();
                operation = "operation:smb payments";
                break;
            default:
                if (isCorporate) {
                    pageName = "corporate transfers:app step 4:4 signature";
                    productReferenceCode = Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode()+productData.getPendingReference();
                    operation = "operation:corporate transfers";
                } else {
                    pageName = "smb transfers:app step 4:4 signature";
                    productReferenceCode = Analytics.ProductLine.SMB_TRANSFERS.getProductCode()+productData.getPendingReference();
                    operation = "operation:smb transfers";
                }
                break;
        }
        final String pageNameFinal = pageName;
        final String operationFinal = operation;
        final String productReferenceCodeFinal = productReferenceCode;
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            // Tracking waits until the view has been laid out, since the view group is handed to
            // the tracking call.
            group.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed on the first callback so later layout passes do not reach this code.
                    group.removeOnLayoutChangeListener(this);
                    // The event kind depends on sessionData.getKind(), not on the loan status used
                    // for the names: SMB_PAYMENT records a step end, any other kind a step result.
                    if (sessionData.getKind() == TransactionCategory.SMB_PAYMENT) {
                        if(operationStarted.compareAndSet(false, true)) {
                            Analytics.trackStepEnd(buildAnalyticsEvent(), group,new ContentConfig(operationFinal,
                                    "online",
                                    sessionData.getBranch(),
                                    pageNameFinal,
                                    null,
                                    sessionData.getOwnerName(),
                                    productReferenceCodeFinal));
                        }
                    }else{
                        if(operationStarted.compareAndSet(false, true)) {
                            Analytics.trackStepResult(buildAnalyticsEvent(), group,new ContentConfig(operationFinal,
                                    "online",
                                    sessionData.getBranch(),
                                    pageNameFinal,
                                    null,
                                    sessionData.getOwnerName(),
                                    productReferenceCodeFinal));
                        }
                    }

                }
            });
        }
        // Order matters: the presenter is bound before listeners exist, and clearCode runs after
        // the text watcher is registered so the header description is emptied too.
        presenter.bindView(this);
        setupListeners();
        clearCode();
    }

    @Override
    public void onDestroy() {
        // presenter.attach is called before the base teardown runs.
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }
    public MultiContentConfig buildAnalyticsEvent() {

        // The segment is "corporate" or "smb" from isComplete, the product comes from getProduct,
        // and the step label is "3 signature" for SMB_PAYMENT and "4 signature" otherwise,
        // matching the page names in onViewCreated.
        return new MultiContentConfig(sessionData.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "transaction",
                productData.getReferenceHash(),
                productData.getUserReferenceHash(),
                "payment management"
                , getProduct(sessionData.getKind()),
                sessionData.getKind() == TransactionCategory.SMB_PAYMENT?"3 signature":"4 signature");
    }

    /**
     * Maps the category to a product label, defaulting to "transfers" for categories not listed;
     * the category must be non-null, since switching on null throws NullPointerException.
     */
    private String getProduct(TransactionCategory category){
        String name = "transfers";
        switch (category){
            case ACH:
                name = "ach";
                break;
            case WIRE:
                name = "wire transfers";
                break;
            case LOAN:
                name = "loan";
                break;
            case SMB_EMPLOYEE:
                name = "employee";
                break;
            case SMB_PAYMENT:
                name = "smb payments";
                break;
        }
        // Loan is refined by the loan type: LOAN_DRAW gives "loan draw", any other type "loan
        // payment"; so category LOAN with type LOAN_DRAW returns "loan draw".
        if (name.equalsIgnoreCase("loan")){

            if (transactionData.getLoanType() == TransactionBase.TransactionType.LOAN_DRAW){
                name = "loan draw";
            }
            else{
                name = "loan payment";
            }
        }
        return name;
    }
}
