/*
 * Drives the login screen. Each tap goes to the injected loginPresenter, and the presenter answers
 * through the LoginFormView methods here, which show or hide widgets, raise dialogs and start the
 * biometric prompt. onComponentAttached fills the @Inject fields and the view binding fills the
 * widget fields. Both must be set before onStart, which binds this fragment to the presenter,
 * makes it the dialog target and reapplies its texts. Dialog buttons, biometric outcomes and
 * returning activity results, matched by the request codes below, are sent back to the presenter
 * or shown through the inherited messagesPresenter.
 */
package com.dorvibex.netcash.presentation.login.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.Btn03Component;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.login.presenter.LoginScreenView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import app.preferences.SecurePreferences;
import app.core.resources.ResourceProvider;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Login screen view. It switches between a full credential form, a returning-user layout and an
 * automatic-access layout as the presenter calls the LoginFormView methods below.
 */
public class LoginFragment extends BaseFragment implements LoginFormView, PageInfoProvider {

    /**
     * onActivityResult matches these codes to pick the presenter call for a returning activity.
     * REQUEST_CODE_AUTO_LOGIN_DIALOG has no branch there and only tags the dialog built in
     * clearFields.
     */
    private static final int REQUEST_CHANGE_PASSWORD = 2231;
    private static final int REQUEST_CHANGE_PASSWORD_QUICKLOG = 9423;
    private static final int REQUEST_CAMBIA_SALE = 2397;
    private static final int REQUEST_CODE_AUTO_LOGIN_DIALOG = 2004;
    private static final int REQUEST_CONFIGURE_MFA = 4321;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, and
     * postToMainThread queues work on it.
     */
    private Handler mainHandler = new Handler();
    /**
     * Handed to BiometricPrompt in showProgress so that its authentication callbacks run through
     * mainHandler.
     */
    private Executor mainExecutor = (Runnable runnable) -> this.postToMainThread(runnable);

    /**
     * Set to this fragment in onStart and used as the target of the two confirmation dialogs, so
     * it is still null before the first onStart.
     */
    private Fragment dialogTargetFragment;

    /**
     * Closes the dialog whichever button was pressed; clearFields uses it for the
     * session-expiration notice.
     */
    private final DialogButtonListener dismissListener = (dialog, which, view) -> dialog.dismiss();

    @Inject
    SecurePreferences securePreferences;

    @Inject
    BrowserLauncher browserLauncher;

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.userAccessibilityLabel)
    TextView userAccessibilityLabel;

    @BindView(R.id.companyIdAccessibilityLabel)
    TextView companyAccessibilityLabel;

    @BindView(R.id.userEditText)
    CustomEditText userEditText;

    @BindView(R.id.passEditText)
    CustomEditText passEditText;

    @BindView(R.id.enterButton)
    CustomButton enterButton;

    @BindView(R.id.fingerprintButton)
    ImageView fingerprintButton;

    @BindView(R.id.forgotPasswordTextView)
    CustomTextView forgotTextView;

    @BindView(R.id.buttonLaunchWebGroupsComponent)
    ViewGroup buttonLaunchWebGroupsComponent;

    @BindView(R.id.changeUserTextView)
    CustomTextView changeUserTextView;

    @BindView(R.id.bannerImageView)
    ImageView bannerImageView;

    @BindView(R.id.companyEditText)
    CustomEditText companyEditText;

    @BindView(R.id.lastLoggedUserLayout)
    LinearLayout lastLoggedUserLayout;

    @BindView(R.id.lastLoggedCompanyTextView)
    CustomTextView lastLoggedCompanyTextView;

    @BindView(R.id.lastLoggedUserTextView)
    CustomTextView lastLoggedUserTextView;

    @BindView(R.id.login_switch_item)
    CustomSwitch loginSwitch;

    @BindView(R.id.fragment_login_consultative_submit_btn)
    CustomButton autoLoginButton;

    @BindView(R.id.fragment_login_consultative_container)
    LinearLayout consultativeContainer;

    @BindView(R.id.fragment_login_deactivate_consultative_btn)
    Btn03Component consultativeDeactivateButton;

    /**
     * Receives each user action and lifecycle step; onStart binds this fragment to it as its view.
     */
    @Inject
    LoginScreenView loginPresenter;

    @Inject
    ResourceProvider stringProvider;

    @Inject
    SessionStore sessionInfo;

    @Inject
    SessionManager userInfo;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Fills labels, hints and button texts from stringProvider. It also empties the password
     * field, limits company input to 8 characters and relabels the switch for accessibility. It
     * runs on every onStart, so a password typed before the screen went away is gone when it
     * returns.
     */
    private void bindStrings() {
        this.autoLoginButton.setText(this.stringProvider.getString(R.string.access));
        this.changeUserTextView.setText(this.stringProvider.getString(R.string.change_user));
        String companyLabel = this.stringProvider.getString(R.string.company_id);
        // The label is the field name with the required string appended directly; no separator is
        // added here.
        companyLabel += this.stringProvider.getString(R.string.required);
        this.companyAccessibilityLabel.setText(companyLabel);
        this.companyEditText.setHint(this.stringProvider.getString(R.string.company_id));
        String userLabel = this.stringProvider.getString(R.string.access_username);
        userLabel += this.stringProvider.getString(R.string.required);
        this.userAccessibilityLabel.setText(userLabel);
        this.userEditText.setHint(this.stringProvider.getString(R.string.access_username));
        this.passEditText.setHint(this.stringProvider.getString(R.string.password));
        this.enterButton.setText(this.stringProvider.getString(R.string.commons_continue));
        this.forgotTextView.setText(this.stringProvider.getString(R.string.forgot_password));
        this.loginSwitch.setText(this.stringProvider.getString(R.string.remember_user));

        // The click action is announced with the word for what a tap will do: the deactivate
        // string while the switch is checked and activate otherwise, read each time the node info
        // is built.
        ViewCompat.setAccessibilityDelegate(this.loginSwitch, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String action = "";
                if (LoginFragment.this.loginSwitch.isChecked()) {
                    action = LoginFragment.this.getString(R.string.deactivate);
                } else {
                    action = LoginFragment.this.getString(R.string.activate);
                }
                // 16 is AccessibilityNodeInfo.ACTION_CLICK, so this gives the existing click
                // action a custom label rather than adding a new action.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, action));
            }
        });

        // setFilters replaces any filters the field already had, and pasted text longer than 8
        // characters is cut to 8.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(8);
        this.companyEditText.setFilters(new InputFilter[]{filter});

        this.passEditText.setText("");

        this.consultativeDeactivateButton.setIcon(R.drawable.icn_t_iconlib_e15_b1);
        this.consultativeDeactivateButton.setTitle(this.stringProvider.getString(R.string.deactivate_automatic_access));
    }

    private void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * Handles the answer to the deactivate-automatic-access confirmation. The dialog is closed
     * first; only button value 2 then calls loginPresenter.showEmptyError(), and any other value
     * just dismisses.
     */
    private void onAutoLoginDialogResult(BaseDialogFragment dialog, int which, View view) {
        dialog.dismiss();
        if (which == 2) {
            this.loginPresenter.showEmptyError();
        }
    }

    /**
     * Opens the titleUrl that showBanner captured in the click lambda.
     */
    private void onBannerClicked(String link, View view) {
        this.browserLauncher.openUrl(link);
    }

    /**
     * Handles the answer to the biometrics disclaimer from onLoginSuccess. After closing it,
     * button value 2 calls the presenter's showProgress and any other value calls its
     * showNetworkError.
     */
    private void onTouchIdDialogResult(BaseDialogFragment dialog, int which, View view) {
        dialog.dismiss();
        if (which == 2) {
            this.loginPresenter.showProgress();
        } else {
            this.loginPresenter.showNetworkError();
        }
    }

    /**
     * The check happens when the posted call runs, not when it was posted, so a fragment detached
     * in between drops the dialog without showing it.
     */
    private void showDialogIfAttached(AlertDialogFragment alertDialog) {
        if (this.getActivity() != null) {
            alertDialog.show(this.getActivity().getSupportFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    /**
     * The fifth, sixth and eighth values depend on a consultative session token. With a token they
     * are the two reference hashes from userInfo and "automatic access"; without one all three are
     * empty strings.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "not logged",
                "public",
                "home",
                this.sessionInfo.hasConsultativeSessionToken() ? this.userInfo.getReferenceHash() : "",
                this.sessionInfo.hasConsultativeSessionToken() ? this.userInfo.getUserReferenceHash() : "",
                "login",
                this.sessionInfo.hasConsultativeSessionToken() ? "automatic access" : ""
        );
    }

    /**
     * Builds a new biometric prompt on each call, with a cancel button and no confirmation step,
     * and starts it, hosted by this fragment. Results go back to loginPresenter: an error passes
     * its text to showMessage, each rejected attempt sends an empty showMessage, and success calls
     * showPasswordChanged.
     */
    @Override
    public void showProgress() {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(this.stringProvider.getString(R.string.biometrics));
        builder.setSubtitle(this.stringProvider.getString(R.string.login_using_biometrics));
        builder.setNegativeButtonText(this.stringProvider.getString(R.string.cancel));
        builder.setConfirmationRequired(false);

        BiometricPrompt.PromptInfo promptInfo = builder.build();

        BiometricPrompt biometricPrompt = new BiometricPrompt(this, this.mainExecutor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int i, CharSequence charSequence) {
                super.onAuthenticationError(i, charSequence);
                LoginFragment.this.loginPresenter.showMessage(charSequence.toString());
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                LoginFragment.this.loginPresenter.showMessage("");
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                result.getCryptoObject();
                LoginFragment.this.loginPresenter.showPasswordChanged();
            }
        });

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Error text goes to the inherited messagesPresenter with a null first argument; showMessage
     * and hideProgress do the same at info and success level.
     */
    @Override
    public void showError(String message) {
        this.messagesPresenter.showError(null, message);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return this.stringProvider.getString(R.string.login_title);
    }

    @Override
    public void hideProgress() {
        this.messagesPresenter.showSuccess(null, this.stringProvider.getString(R.string.password_changed_successfully));
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        NetcashComponentImpl.Builder builder = NetcashComponentImpl.create();
        builder.componentDependency(component);
        builder.build().injectLoginFragment(this);
    }

    /**
     * Switches to the automatic-access layout: hides the keyboard, shows the consultative
     * container, and hides the password, fingerprint and enter controls. The company and user
     * fields keep their current visibility.
     */
    @Override
    public void showRetry() {
        this.keyboardController.hideKeyboard();
        this.consultativeContainer.setVisibility(View.VISIBLE);
        this.passEditText.setVisibility(View.GONE);
        this.fingerprintButton.setVisibility(View.GONE);
        this.enterButton.setVisibility(View.GONE);
    }

    /**
     * Clearing focus before requesting it makes the password field gain focus anew even if it
     * already had it, and then the keyboard is opened.
     */
    @Override
    public void showForgotPassword() {
        this.passEditText.clearFocus();
        this.passEditText.requestFocus();
        this.keyboardController.showKeyboard();
    }

    @Override
    public void showMessage(String message) {
        this.messagesPresenter.showInfo(null, message);
    }

    /**
     * Shows a session-expiration notice whose single accept button only dismisses it. It goes
     * through getFragmentManager rather than the activity's manager, and nothing is shown when
     * there is no fragment manager.
     */
    @Override
    public void clearFields() {
        AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialog(
                this.stringProvider.getString(R.string.warning_session_expiration),
                this.stringProvider.getString(R.string.automatic_logout_message),
                this.stringProvider.getString(R.string.accept),
                null
        );

        alertDialog.setTargetFragment(this, REQUEST_CODE_AUTO_LOGIN_DIALOG);

        alertDialog.setCallback(this.dismissListener);

        if (this.getFragmentManager() != null) {
            alertDialog.show(this.getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    /**
     * Asks for one runtime permission through Dexter; onSameThread makes Dexter call the listeners
     * on the requesting thread rather than on the main thread.
     */
    @Override
    public void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorListener) {
        Dexter.withContext(this.getContext())
                .withPermission(permission)
                .withListener(listener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check();
    }

    /**
     * Locks the screen rather than moving anywhere: the enter, automatic-access, fingerprint and
     * forgot-password controls become disabled and unclickable, and, if attached, the two text
     * controls turn color km5. onStart later resets those colors to b1 but leaves the disabled
     * state as it is.
     */
    @Override
    public void navigateToHome() {
        this.enterButton.setEnabled(false);
        this.enterButton.setClickable(false);
        this.autoLoginButton.setEnabled(false);
        this.autoLoginButton.setClickable(false);
        this.fingerprintButton.setEnabled(false);
        this.fingerprintButton.setClickable(false);
        this.forgotTextView.setEnabled(false);
        this.forgotTextView.setClickable(false);

        if (this.getActivity() != null) {
            this.autoLoginButton.setTextColor(this.getActivity().getResources().getColor(R.color.km5));
            this.forgotTextView.setTextColor(this.getActivity().getResources().getColor(R.color.km5));
        }
    }

    @Override
    public void openUrl(String titleUrl) {
        this.browserLauncher.openUrl(titleUrl);
    }

    /**
     * Shows the company, user and password editors and sets the switch to saveState. Hides the
     * returning-user, change-user and automatic-access parts and the fingerprint button, then
     * fills company and user. The password text is left as it was, and the keyboard is closed.
     */
    @Override
    public void showFullLoginForm(String company, String user, boolean saveState) {
        this.lastLoggedUserLayout.setVisibility(View.GONE);
        this.changeUserTextView.setVisibility(View.GONE);
        this.consultativeContainer.setVisibility(View.GONE);
        this.fingerprintButton.setVisibility(View.GONE);

        this.companyEditText.setVisibility(View.VISIBLE);
        this.userEditText.setVisibility(View.VISIBLE);
        this.passEditText.setVisibility(View.VISIBLE);
        this.loginSwitch.setChecked(saveState);
        this.loginSwitch.setVisibility(View.VISIBLE);
        this.enterButton.setVisibility(View.VISIBLE);

        this.companyEditText.setText(company);
        this.userEditText.setText(user);

        this.keyboardController.hideKeyboard();
    }

    /**
     * Shows a welcome line built from lastUser, plus lastCompany, while hiding the company and
     * user editors. Those hidden editors still get currentCompany and currentUser, and
     * onLoginClicked reads them, so these are the values submitted. The fingerprint button keeps
     * whatever visibility it had.
     */
    @Override
    public void showReturningUserForm(String lastUser, String lastCompany, String currentCompany, String currentUser) {
        this.lastLoggedUserLayout.setVisibility(View.VISIBLE);
        this.changeUserTextView.setVisibility(View.VISIBLE);

        this.passEditText.setVisibility(View.VISIBLE);
        this.enterButton.setVisibility(View.VISIBLE);

        String welcomeMessage = this.stringProvider.getFormattedString(R.string.login_welcome_male, lastUser);

        this.lastLoggedUserTextView.setText(welcomeMessage);
        this.lastLoggedCompanyTextView.setText(lastCompany);

        this.companyEditText.setVisibility(View.GONE);
        this.userEditText.setVisibility(View.GONE);
        this.loginSwitch.setVisibility(View.GONE);
        this.consultativeContainer.setVisibility(View.GONE);

        this.companyEditText.setText(currentCompany);
        this.userEditText.setText(currentUser);
    }

    /**
     * A null or empty logoUrl changes nothing and leaves any earlier image and click listener in
     * place; otherwise the image is loaded and tapping it opens titleUrl.
     */
    @Override
    public void showBanner(String logoUrl, String titleUrl) {
        if (!TextUtils.isEmpty(logoUrl)) {
            this.imageLoader.load(this.bannerImageView, logoUrl);
            this.bannerImageView.setOnClickListener((view) -> this.onBannerClicked(titleUrl, view));
        }
    }

    /**
     * Closes no dialog here; it only has DashboardAppWidgetProvider send an update broadcast using
     * the application object.
     */
    @Override
    public void dismissDialog() {
        DashboardAppWidgetProvider.sendUpdateBroadcast(this.getNetCashApplication());
    }

    /**
     * REQUEST_CHANGE_PASSWORD calls hideProgress on RESULT_OK and navigateBack on result 6421.
     * REQUEST_CAMBIA_SALE with RESULT_OK shows the forgot-password success text directly, and
     * REQUEST_CONFIGURE_MFA with RESULT_OK calls showMfaOptions. REQUEST_CHANGE_PASSWORD_QUICKLOG
     * calls showPasswordHint for any result, even a cancel. Anything else, for example
     * REQUEST_CHANGE_PASSWORD with RESULT_CANCELED, goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHANGE_PASSWORD && resultCode == Activity.RESULT_OK) {
            this.loginPresenter.hideProgress();
        } else if (requestCode == REQUEST_CHANGE_PASSWORD && resultCode == 6421) {
            this.loginPresenter.navigateBack();
        } else if (requestCode == REQUEST_CAMBIA_SALE && resultCode == Activity.RESULT_OK) {
            this.messagesPresenter.showSuccess(null, this.stringProvider.getString(R.string.forgot_password_success_message));
        } else if (requestCode == REQUEST_CONFIGURE_MFA && resultCode == Activity.RESULT_OK) {
            this.loginPresenter.showMfaOptions();
        } else if (requestCode == REQUEST_CHANGE_PASSWORD_QUICKLOG) {
            this.loginPresenter.showPasswordHint();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.changeUserTextView)
    void onAnotherUserClicked() {
        this.loginPresenter.showLogin();
    }

    @OnClick(R.id.fragment_login_consultative_submit_btn)
    void onAutoLoginClicked() {
        this.loginPresenter.showSessionExpired();
    }

    /**
     * Asks for confirmation in a dialog that back presses and outside taps cannot close, so one of
     * its two buttons must be used. The choice reaches onAutoLoginDialogResult, and nothing is
     * shown without an activity.
     */
    @OnClick(R.id.fragment_login_deactivate_consultative_btn)
    void onDeactivateConsultativeClicked() {
        String message = this.stringProvider.getString(R.string.automatic_access_cancel_registration_confirmation);

        DialogButtonListener callback = (dialog, which, view) -> onAutoLoginDialogResult(dialog, which, view);

        AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialogWithCheck(
                this.stringProvider.getString(R.string.warning),
                message,
                this.stringProvider.getString(R.string.yes_string),
                this.stringProvider.getString(R.string.no_string),
                false
        );

        alertDialog.setCallback(callback);
        alertDialog.setTargetFragment(this.dialogTargetFragment, 0);
        alertDialog.setCancelable(false);

        if (this.getActivity() != null) {
            alertDialog.show(this.getActivity().getSupportFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    /**
     * Starts the biometric prompt directly instead of going through the presenter.
     */
    @OnClick(R.id.fingerprintButton)
    void onFingerprintClicked() {
        this.showProgress();
    }

    /**
     * Calls the presenter's clearFields; this fragment's own clearFields dialog appears only if
     * the presenter calls it.
     */
    @OnClick(R.id.forgotPasswordTextView)
    void onForgotClicked() {
        this.loginPresenter.clearFields();
    }

    /**
     * Submits the editor texts and switch state as they are, including editors hidden by the
     * returning-user layout. An exception while reading them or inside the presenter call is
     * caught, and the click ends with nothing else done.
     */
    @OnClick(R.id.enterButton)
    void onLoginClicked() {
        try {
            this.loginPresenter.showCredentials(
                    this.companyEditText.getText().toString(),
                    this.userEditText.getText().toString(),
                    this.passEditText.getText().toString(),
                    this.loginSwitch.isChecked()
            );
        } catch (Exception ex) {

        }
    }

    /**
     * Runs after onStart has bound the view, so the presenter's showSuccess can call back into
     * this fragment on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.loginPresenter.showSuccess();
    }

    /**
     * On every start, the colors reset to b1 when attached and the view is bound to the presenter.
     * This fragment then becomes the dialog target, and bindStrings reapplies the texts and
     * empties the password.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (this.getActivity() != null) {
            this.autoLoginButton.setTextColor(this.getActivity().getResources().getColor(R.color.b1));
            this.forgotTextView.setTextColor(this.getActivity().getResources().getColor(R.color.b1));
        }

        this.loginPresenter.bindView(this);
        this.dialogTargetFragment = this;

        this.bindStrings();
    }

    /**
     * Calls the presenter's attach before the base class stops; the next onStart binds the view
     * again.
     */
    @Override
    public void onStop() {
        this.loginPresenter.attach();
        super.onStop();
    }

    /**
     * Only reveals the fingerprint button; showFullLoginForm and showRetry hide it again.
     */
    @Override
    public void showSettingsPrompt() {
        this.fingerprintButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the biometrics disclaimer with accept and decline buttons; it cannot be cancelled,
     * and the choice goes to onTouchIdDialogResult. A new Handler on the calling thread defers
     * showing it until the current call returns, and it is skipped if the fragment has no activity
     * by then.
     */
    @Override
    public void onLoginSuccess() {
        DialogButtonListener dialogListener = (dialog, which, view) -> onTouchIdDialogResult(dialog, which, view);

        String message = this.stringProvider.getString(R.string.biometrics_disclaimer_body);

        AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialogWithCheck(
                this.stringProvider.getString(R.string.biometrics),
                message,
                this.stringProvider.getString(R.string.touch_id_disclaimer_ok),
                this.stringProvider.getString(R.string.touch_id_disclaimer_not_ok),
                false
        );

        alertDialog.setCallback(dialogListener);
        alertDialog.setTargetFragment(this.dialogTargetFragment, 0);
        alertDialog.setCancelable(false);

        new Handler().post(() -> this.showDialogIfAttached(alertDialog));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public ScreenId getPresenter() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "LoginFragment";
    }
}
