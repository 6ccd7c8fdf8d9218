/*
 * Collects the current, new and confirmation passwords from the view and checks them locally. Only
 * valid input is sent, as the current and new values through the password-change task, with
 * progress shown. A success event hides progress and confirms through the activity router. An
 * error event shows its own message, and any other failure shows generic text. Each refresh hides
 * progress and shows the password hints text.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.session.ErrorMessageEvent;
import com.dorvibex.netcash.session.PasswordChangeTask;
import com.dorvibex.netcash.session.SuccessEvent;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageView;

import javax.inject.Inject;

/**
 * Presents the settings change of the password.
 */
public class PasswordChangePresenter extends BasePresenter<ChangeLanguageView>
        implements PasswordChangeContract {

    /**
     * Set only through the setters and read at submit time; each stays null until the view
     * supplies a value.
     */
    private String currentPassword;
    private String newPassword;
    private String confirmPassword;
    private final ActivityNavigator passwordRouter;
    private final ResourceProvider stringResources;
    private final PasswordValidator passwordValidator;
    private final ActionHandler progressDisplay;
    private final PasswordChangeTask sessionEvents;
    /**
     * Supplies the hint text shown on each refresh.
     */
    private PasswordHints passwordStore;

    @Inject
    public PasswordChangePresenter(PresenterHost presenterHost,
                                   ActivityNavigator passwordRouter,
                                   ResourceProvider stringResources,
                                   PasswordValidator passwordValidator,
                                   ActionHandler progressDialog,
                                   PasswordChangeTask sessionEvents,
                                   PasswordHints passwordStore) {
        super(presenterHost);
        this.passwordRouter = passwordRouter;
        this.stringResources = stringResources;
        this.passwordValidator = passwordValidator;
        this.progressDisplay = progressDialog;
        this.sessionEvents = sessionEvents;
        this.passwordStore = passwordStore;

    }

    @Override
    public void prepareBinding() {
        setItems(
                sessionEvents
        );
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // Progress is hidden on every refresh, even when none was shown.
        progressDisplay.onDestroy();

        String passwordIndications = passwordStore.getPasswordIndications();
        view.showSelectedLanguage(passwordIndications);
    }

    @Override
    public void setCurrentPassword(String password) {
        this.currentPassword = password;
    }

    @Override
    public void setNewPassword(String password) {
        this.newPassword = password;
    }

    @Override
    public void setConfirmPassword(String password) {
        this.confirmPassword = password;
    }

    /**
     * @see PasswordChangeContract#changePassword()
     */
    @Override
    public void changePassword() {
        // Nothing is sent on invalid input; validatePasswords has already shown the message by
        // then.
        if (validatePasswords()) {
            progressDisplay.onPause();
            // Only the current and new passwords go to the task; the confirmation is compared
            // locally and never sent.
            sessionEvents.setPasswords(currentPassword, newPassword);
            dispatchItem(sessionEvents);
        }
    }


    /**
     * @see PasswordChangeContract#onClose()
     */
    @Override
    public void onClose() {
        passwordRouter.cancel();
    }

    /**
     * Unlike the error handlers, this one does not call dispatchCommand; it hides progress and
     * confirms through the router.
     */
    public void onEventMainThread(SuccessEvent event) {

        progressDisplay.onDestroy();

        passwordRouter.confirm();
    }

    public void onEventMainThread(ErrorMessageEvent event) {

        progressDisplay.onDestroy();
        dispatchCommand(event);
        // The event's own message text is shown as is.
        view.showMessage(event.getMessage());
    }

    public void onEventMainThread(BaseAction event) {

        progressDisplay.onDestroy();
        dispatchCommand(event);
        // Any other failure shows generic unknown-error text.
        view.showMessage(stringResources.getString(R.string.error_unknown));
    }

    /**
     * Validates the information entered.
     *
     * @return <tt>true</tt> if the form is valid.
     */
    private boolean validatePasswords() {
        // Starts out invalid with the empty-field message; each branch keeps that message,
        // replaces it, or marks the form valid.
        boolean valid = false;
        int messageId = R.string.password_cannot_be_empty;

        // password can't be empty
        if (passwordValidator.isEmpty(currentPassword)) {
            view.showLanguageList();
        } else if (passwordValidator.isEmpty(newPassword)) {
            view.onPasswordChanged();
        } else if (!passwordValidator.isEmpty(confirmPassword)
                && newPassword.equals(confirmPassword)) {
            valid = true;
            messageId = R.string.error_unknown;
        } else {
            messageId = R.string.password_dont_match_error;
            view.hideLanguageList();
        }

        // Only invalid input produces a message; for example, an empty current password shows the
        // cannot-be-empty text after showLanguageList.
        if (!valid) {
            String message = stringResources.getString(messageId);
            view.showMessage(message);
        }

        return valid;
    }
}
