/*
 * Drives the operation-signing screen by rendering what the presenter asks for and passing user
 * actions back to it. The injected presenter calls the view methods to fill the summary, the
 * device list, the code field and the SMS hint. The radio group, the code field, the insert-code
 * header, the refresh and submit buttons and the user-data dialog call presenter methods in
 * return. The presenter is injected in onComponentAttached and bound in onViewCreated, and the
 * listeners that use it are attached only after that binding. The insert-code section starts
 * locked and opens only after setLoading(true).
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.administration.users.presenter.OperativeSignView;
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
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.AuthMethod;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationSignOperativeFragment extends BaseFragment
        implements UserAdministrationMainView {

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
     * Sends the checked radio button's id to the presenter; showDevices sets that id from an
     * AuthMethod id. showTabIndex and showEmptyState detach this listener while they change
     * checks, so their own changes are not reported back.
     */
    private final RadioGroup.OnCheckedChangeListener deviceChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                    presenter.selectOtpOption(checkedId);
                }
            };

    @Inject
    OperativeSignView presenter;

    /**
     * Mirrors the code being typed into the insert-code header's description, so the header shows
     * the entered code; only afterTextChanged does any work.
     */
    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            insertCodeHeader.setDescription(s.toString());
        }
    };

    /**
     * Handles the buttons of the user-data dialog opened by showUserData. The dialog is dismissed
     * first for any button. Button 1 tells the presenter to hide OTP progress. Button 2 empties
     * the code field, clicks the insert-code header, which asks the presenter for the OTP options,
     * and then requests a resend. Any other id only dismisses.
     */
    private final DialogButtonListener dialogButtonListener = new DialogButtonListener() {
        @Override
        public void onDialogButtonClick(final BaseDialogFragment dialogFragment, final int buttonId,
                                        final View clickedView) {
            dialogFragment.dismiss();
            if (buttonId == 1) {
                presenter.hideOtpProgress();

            } else if (buttonId == 2) {
                hideProgress();
                showDetails();
                presenter.onResend();
            }
        }
    };

    public static UserAdministrationSignOperativeFragment newInstance() {
        return new UserAdministrationSignOperativeFragment();
    }

    // First line in the regular font, the rest in bold
    private SpannableStringBuilder buildSummary(final CharSequence text) {
        // Without a font provider both typefaces stay null and are passed to TypefaceSpan
        // unchanged.
        final Typeface opFont;
        final Typeface boldOpFont;
        final TypefaceProvider typefaceProvider =
                CustomWidgetUtils.getFontProvider(this.getActivity());
        if (typefaceProvider != null) {
            opFont = typefaceProvider
                    .loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE,
                            TypefaceProvider.FontStyle.NORMAL);

            boldOpFont = typefaceProvider
                    .loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE,
                            TypefaceProvider.FontStyle.BOLD);
        } else {
            opFont = null;
            boldOpFont = null;
        }

        // The split point is the first newline. Example: for "Sign 50%\nUser" the index is 8, so
        // 0..8 gets the normal font and 8..13, newline included, gets the bold one.
        final int indexOfSeparator = text.toString().indexOf("\n");
        final int lastIndex = text.length();
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // With no newline indexOf returns -1, so the first setSpan rejects its range. The
        // exception is swallowed here and the text comes back without any span.
        try {
            builder.setSpan(new TypefaceSpan(opFont), 0, indexOfSeparator,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            builder.setSpan(new TypefaceSpan(boldOpFont), indexOfSeparator, lastIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (final Exception ignored) {

        }
        return builder;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_sign_operative_form;
    }

    /**
     * Called from onViewCreated after the presenter is bound. Locks the insert-code section so it
     * can neither expand nor be checked until setLoading(true). It also makes a click on its
     * header ask the presenter for the OTP options.
     */
    private void bindListeners() {
        deviceOptionsGroup.setOnCheckedChangeListener(deviceChangeListener);
        codeField.addTextChangedListener(codeTextWatcher);
        insertCodeCollapsible.setAllowedExpand(false);
        insertCodeHeader.setAllowedCheck(false);
        insertCodeHeader.setOnClickListener(this::onInsertCodeClicked);
    }

    private void onInsertCodeClicked(final View view) {
        presenter.showOtpOptions();
    }

    /**
     * Flags every device radio button as errored; showTabIndex and showEmptyState clear the flags
     * again. Every child is cast to CustomRadioButton, which matches the buttons showDevices adds.
     */
    private void showDeviceError() {
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton radioButton = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            radioButton.setError(true);
        }
    }

    /**
     * Puts the message into the summary through the reject format as plain text, without the font
     * spans that showItemMessage applies.
     */
    @Override
    public void showSearchError(final String message) {
        final String measure = getString(R.string.reject_operation_format, message);
        operativeSummary.setText(measure);
    }

    /**
     * Notifies the presenter first, then leaves the back decision to the base fragment.
     */
    @Override
    public boolean canPopOnBack() {
        presenter.onClose();
        return super.canPopOnBack();
    }

    /**
     * Checks the radio button whose view id equals index, since showDevices used AuthMethod ids as
     * view ids, and clears every error mark. The listener is removed for the loop so setChecked
     * does not call presenter.selectOtpOption back. If no id matches, the current check is left as
     * it is.
     */
    @Override
    public void showTabIndex(final int index) {
        deviceOptionsGroup.setOnCheckedChangeListener(null);
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton radioButton = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            radioButton.setError(false);
            if (radioButton.getId() == index) {
                radioButton.setChecked(true);
            }
        }
        deviceOptionsGroup.setOnCheckedChangeListener(deviceChangeListener);
    }

    /**
     * Only empties the code field. codeTextWatcher then carries the empty text into the
     * insert-code header description.
     */
    @Override
    public void hideProgress() {
        codeField.setText("");
    }

    @Override
    public String getSubtitleText(final Resources resources) {
        return null;
    }

    /**
     * Flips the expanded state of the insert-code section and the checked state of its header
     * together, so two calls restore the starting state.
     */
    @Override
    public void showProgress() {
        insertCodeCollapsible.toggle();
        insertCodeHeader.toggle();
    }

    @Override
    public String getScreenName() {
        return "UserAdministrationSignOperativeFragment";
    }

    /**
     * Builds a user-administration component on top of the accounts component and injects
     * presenter. The presenter stays null until this runs, and onViewCreated and every listener
     * depend on it.
     */
    @Override
    public void onComponentAttached(final AccountsComponent param) {
        super.onComponentAttached(param);
        final UserAdministrationComponent.Builder builder =
                UserAdministrationComponent.builder();
        builder.setDependencies(param);
        final UserAdministrationComponent component = builder.build();
        component.injectSignOperative(this);
    }

    /**
     * Replaces all device radio buttons with one per option, in list order, using each option's id
     * as the view id. That way checkedId in deviceChangeListener and index in showTabIndex refer
     * to AuthMethod ids. The device section is set checked first. The group is hidden while it is
     * rebuilt and shown again, even when the list is empty.
     */
    @Override
    public void showDevices(final List<AuthMethod> otpOptions) {
        deviceCollapsible.setChecked(true);
        deviceOptionsGroup.removeAllViews();
        deviceOptionsGroup.setVisibility(View.GONE);
        CustomRadioButton radioButton;
        for (final AuthMethod otpOption : otpOptions) {
            radioButton =
                    new CustomRadioButton(getHostActivity(), null,
                            R.attr.RadioButtonStyle);
            radioButton.setText(otpOption.getName());
            radioButton.setId(otpOption.getId());
            deviceOptionsGroup.addView(radioButton);
        }
        deviceOptionsGroup.setVisibility(View.VISIBLE);
        deviceCollapsible.invalidate();
    }

    /**
     * Unchecks every device button and clears its error mark with the listener detached, so the
     * presenter is not told about a selection change.
     */
    @Override
    public void showEmptyState() {
        deviceOptionsGroup.setOnCheckedChangeListener(null);
        for (int i = 0; i < deviceOptionsGroup.getChildCount(); i++) {
            CustomRadioButton radioButton = (CustomRadioButton) deviceOptionsGroup.getChildAt(i);
            radioButton.setError(false);
            radioButton.setChecked(false);
        }
        deviceOptionsGroup.setOnCheckedChangeListener(deviceChangeListener);
    }

    /**
     * Shows the SMS refresh button and the charge message together; hideDialog hides both.
     */
    @Override
    public void showDialog() {
        refreshSms.setVisibility(View.VISIBLE);
        smsChargeMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Formats number and value into the summary string and styles it with buildSummary. The part
     * before the first newline of the formatted text stays normal and the rest is bold.
     */
    @Override
    public void showItemMessage(final int number, final String value) {
        final String measure =
                getString(R.string.validate_percentage_of_operation_format, number,
                        value);
        final SpannableStringBuilder spannableStringBuilder = buildSummary(measure);
        operativeSummary.setText(spannableStringBuilder);
    }

    /**
     * Sets the SMS charge text; showNoDevices puts the voice text into the same view.
     */
    @Override
    public void showSuccess() {
        smsChargeMessage.setText(getString(R.string.sms_otp_message));
    }

    @Override
    public void showMessage(final String message) {
        messagesPresenter.showErrorMessage(null, message);
    }

    /**
     * Unlocks or relocks expanding the insert-code section and checking its header; bindListeners
     * starts both locked.
     */
    @Override
    public void setLoading(final boolean value) {
        insertCodeCollapsible.setAllowedExpand(value);
        insertCodeHeader.setAllowedCheck(value);
    }

    /**
     * Only clears the insert-code header description; the code field keeps its text.
     */
    @Override
    public void navigateBack() {
        insertCodeHeader.setDescription("");
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    /**
     * Marks every device option as errored and shows the empty-option error through the base
     * fragment's messagesPresenter.
     */
    @Override
    public void showConfirm() {
        showDeviceError();
        messagesPresenter.showErrorMessage(null, getString(R.string.mfa_option_empty_error));
    }

    @Override
    public void showNoDevices() {
        smsChargeMessage.setText(getString(R.string.voice_otp_message));
    }

    /**
     * The phone is shown as the code field's hint, which is visible only while the field is empty.
     */
    @Override
    public void showPhone(final String phone) {
        codeField.setHint(phone);
    }

    /**
     * Called from the host activity's close menu item.
     */
    public void onClose() {
        presenter.onClose();
    }

    /**
     * presenter.attach() runs before the base teardown, as the counterpart of bindView in
     * onViewCreated.
     */
    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    /**
     * Empties the code field before asking the presenter to resend.
     */
    @OnClick(R.id.fragment_sign_operative_code_refresh)
    void onRefresh() {
        hideProgress();
        presenter.onResend();
    }

    @OnClick(R.id.fragment_sign_operative_submit)
    void onSubmitClicked() {
        // Any exception from reading the field or from the presenter is logged and shown as the
        // generic error message (its own message may be null or technical).
        try {
            presenter.onSignConfirmed(codeField.getText().toString());
        } catch (final Exception e) {
            getErrorLogger().logError("UserAdministrationSignOperativeFragment", e);
            showMessage(getString(R.string.error_unknown));
        }
    }

    /**
     * Binds the presenter before adding the listeners that call it. It then empties the code
     * field, so the field and the header description start empty.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView(this);
        bindListeners();
        hideProgress();
    }

    @Override
    public void showEmptyView() {
        messagesPresenter.showSuccess(null, getString(R.string.request_otp_ok_message));
    }

    /**
     * Opens an alert dialog with the user's data, and its button clicks reach
     * dialogButtonListener. The dialog is shown only while the fragment has an activity; otherwise
     * nothing is displayed.
     */
    @Override
    public void showUserData(final String name, final String email, final String phone,
                             final String accounts) {
        final AlertDialogFragment simpleForm =
                AlertDialogFragment
                        .newAlertDialogWithCheck(name, email, phone, accounts, false);
        simpleForm.setCallback(dialogButtonListener);
        simpleForm.setTargetFragment(this, 0);
        if (getActivity() != null) {
            simpleForm.show(getActivity().getSupportFragmentManager(),
                    "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    @Override
    public void setTitle(String value) {
        final BaseActivity activity = getHostActivity();
        if (activity != null) {
            activity.setTitle(value);
        }
    }

    /**
     * A programmatic click on the insert-code header, which runs onInsertCodeClicked and so
     * presenter.showOtpOptions.
     */
    @Override
    public void showDetails() {
        insertCodeHeader.performClick();
    }

    @Override
    public void showEmail(final String email) {
        deviceHeader.setDescription(email);
    }

    /**
     * page is used directly as a drawable resource id.
     */
    @Override
    public void showPage(final int page) {
        image.setImageResource(page);
    }

    @Override
    public void hideDialog() {
        refreshSms.setVisibility(View.GONE);
        smsChargeMessage.setVisibility(View.GONE);
    }

    /**
     * The name becomes the submit button's label.
     */
    @Override
    public void showUserName(final String name) {
        submit.setText(name);
    }
}
