/*
 * Drives a change-password screen. The view feeds three password strings through the setters, and
 * submit checks them locally before handing the current and new password to the shared
 * CredentialsRequest and dispatching it. The setters only store fields, so they must run before
 * submit reads them. Results come back as events on the main-thread handlers; each one dispatches
 * the event, calls loader.onDestroy to end the loading that loader.onPause started in submit, and
 * then navigates or shows a message.
 */
package com.dorvibex.netcash.login.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.login.session.CredentialsRequest;
import com.dorvibex.netcash.login.session.ErrorCodeEvent;
import com.dorvibex.netcash.login.session.ProgressEvent;
import com.dorvibex.netcash.login.session.RefreshEvent;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginView;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordInLoginView> implements ChangePasswordView {
    private final ActivityNavigator navigator;
    private final ResourceProvider stringResolver;
    private final PasswordValidator validator;
    private final ActionHandler loader;
    private final CredentialsRequest interactor;
    private final SessionManager user;
    private String currentPassword;
    private String newPassword;
    private String confirmPassword;
    private PasswordHints session;

    @Inject
    public ChangePasswordPresenter(PresenterHost presenterHost, ActivityNavigator navigator, ResourceProvider stringResolver, PasswordValidator validator, ActionHandler loader, SessionManager user, CredentialsRequest interactor, PasswordHints session) {
        super(presenterHost);
        this.navigator = navigator;
        this.stringResolver = stringResolver;
        this.validator = validator;
        this.loader = loader;
        this.interactor = interactor;
        this.user = user;
        this.session = session;
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs first; then the last logged user name goes to showLoginError and
        // the password indications text goes to showUserName.
        super.refreshScreen();
        view.showLoginError(user.getLastLoggedUserName());
        String userName = session.getPasswordIndications();
        view.showUserName(userName);
    }

    @Override
    public void prepareBinding() {
        // Registers the CredentialsRequest with the base presenter; submit later dispatches this
        // same instance after loading it with credentials.
        setItems(interactor);
    }

    @Override
    public void setCurrentPassword(final String password) {
        currentPassword = password;
    }

    @Override
    public void setNewPassword(final String password) {
        newPassword = password;
    }

    @Override
    public void setConfirmPassword(final String password) {
        confirmPassword = password;
    }

    @Override
    public void submit() {
        // When validation fails, nothing is sent and the loader is left alone; validateInputs has
        // already shown the message.
        if (validateInputs()) {
            loader.onPause();
            // Only the current and new passwords are sent; the confirmation is checked locally and
            // then dropped.
            interactor.withCredentials(currentPassword, newPassword);
            this.dispatchItem(interactor);
        }
    }

    @Override
    public void onClose() {
        navigator.cancel();
    }

    public void onEventMainThread(RefreshEvent refresh) {
        dispatchCommand(refresh);
        loader.onDestroy();
        navigator.confirm();
    }

    public void onEventMainThread(ProgressEvent progress) {
        dispatchCommand(progress);
        loader.onDestroy();
        // Finishes with the fixed result code 6421 instead of calling confirm as the RefreshEvent
        // path does.
        navigator.finishWithResultCode(6421);
    }

    public void onEventMainThread(EmptyResultEvent empty) {
        dispatchCommand(empty);
        loader.onDestroy();
        view.showMessage(stringResolver.getString(R.string.mfa_server_options_empty));
    }

    public void onEventMainThread(ErrorCodeEvent codeError) {
        loader.onDestroy();
        dispatchCommand(codeError);
        // The event's code is resolved as a string resource id, so it must name an existing
        // string.
        view.showMessage(stringResolver.getString(codeError.getCode()));
    }

    public void onEventMainThread(BaseAction action) {
        loader.onDestroy();
        dispatchCommand(action);
        // Catch-all for BaseAction events, shown as the generic unknown-error text.
        view.showMessage(stringResolver.getString(R.string.error_unknown));
    }

    private boolean validateInputs() {
        // Checks run in order and stop at the first failure, which picks the message; every
        // failing branch overwrites error_unknown. Example: current "a", new "b", confirm "c"
        // passes the first two checks, fails the match, shows password_dont_match_error and
        // returns false.
        int message = R.string.error_unknown;
        boolean isValid = false;
        if (validator.isEmpty(currentPassword)) {
            message = R.string.password_cannot_be_empty;
            view.hideLoading();
        } else if (validator.isEmpty(newPassword)) {
            message = R.string.password_cannot_be_empty;
            view.showLoading();
        } else if (validator.isEmpty(confirmPassword) || !newPassword.equals(confirmPassword)) {
            message = R.string.password_dont_match_error;
            view.showLoginForm();
        } else
            isValid = true;

        if (!isValid)
            view.showMessage(stringResolver.getString(message));

        return isValid;
    }
}
