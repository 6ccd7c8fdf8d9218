/*
 * Drives a screen where a new password and its confirmation are entered before a user-unblock
 * operation moves on to signing. The view pushes text in through setPassword and setConfirmation.
 * submit calls checkPasswords, which validates only while the session flag is enabled. On success
 * it writes the USER_UNBLOCK phase and the VALIDATE request into the shared SessionState, then
 * adds the sign-operative fragment. setBlocked writes that same flag, refreshScreen reads it to
 * set both buttons, and onClose resets it before confirming through the navigator.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.state.Flag;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UnblockView;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeFragment;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

public class PasswordPresenter
        extends BasePresenter<UnblockView> implements PasswordView {
    private final ActivityNavigator navigator;
    private final FragmentFlowContract router;
    private final SessionState userConfigRepository;
    private final PasswordValidator passwordValidator;
    private final ResourceProvider resources;
    /**
     * Both stay null until the view calls setPassword or setConfirmation; checkPasswords passes
     * them on as they are.
     */
    private String password;
    private String confirmation;


    @Inject
    public PasswordPresenter(PresenterHost host, ActivityNavigator navigator,
                             FragmentFlowContract router, SessionState userConfigRepository,
                             PasswordValidator passwordValidator,ResourceProvider resources) {
        super(host);
        this.navigator = navigator;
        this.router = router;
        this.userConfigRepository = userConfigRepository;
        this.passwordValidator = passwordValidator;
        this.resources = resources;
    }

    /**
     * Scans characters until both a digit and a non-digit have been seen. Any character that is
     * not a digit counts as a letter, so "abc1" and "!!1" pass and "12345678" fails. Input the
     * validator calls empty returns false.
     */
    private boolean isValidPassword(String password) {
        boolean letterFound = false;
        boolean digitFound = false;
        if( !passwordValidator.isEmpty( password ) ) {
            // The loop stops as soon as both flags are true, so the rest of a long string is not
            // scanned.
            for (int i = 0; i < password.length() && (!digitFound || !letterFound); i++) {
                if (Character.isDigit(password.charAt(i))) {
                    digitFound = true;
                } else {
                    letterFound = true;
                }
            }
        }
        return digitFound && letterFound;
    }

    private void showError(String error) {
        view.showMessage(error);
    }

    @Override
    public void setBlocked(boolean blocked) {
        Flag flag = userConfigRepository.getFlag();
        flag.setEnabled( blocked );
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showSignerData();
    }

    /**
     * Checks run in a fixed order and the first failure picks the message: emptiness or length
     * under 8, then the digit-and-letter mix, then exact equality with the confirmation. For
     * example, "abc1" gives the too-short message formatted with 8. "abcdefg1" against "abcdefg2"
     * passes the length and mix checks and fails on the match. On success the buffer is left
     * untouched.
     */
    public boolean validatePasswords( String password, String confirmation, StringBuffer stringBuffer ){
        String errorMessage = "";
        boolean success;
        if( !passwordValidator.isEmpty( password ) && password.length() >= 8 ) {
            if( !isValidPassword( password ) ) {
                errorMessage = resources.getString( R.string.password_must_have_digits_and_letters_error );
                success = false;
            } else if( !password.equals( confirmation ) ) {
                errorMessage = resources.getString( R.string.password_dont_match_error );
                success = false;
            } else {
                success = true;
            }
        } else {
            errorMessage = resources.getFormattedString( R.string.password_too_short_error, 8 );
            success = false;
        }

        if (!success && !passwordValidator.isEmpty( errorMessage ) && !passwordValidator.isEmpty( errorMessage )) {
            // The buffer is emptied before appending, so it holds only this message even if the
            // caller reused it.
            stringBuffer.setLength( 0 );
            stringBuffer.append( errorMessage );
        }

        return success;
    }

    /**
     * The flag's single enabled state drives both button states together.
     */
    void showSignerData() {
        Flag flag = userConfigRepository.getFlag();
        view.setButtonsState(flag.isEnabled(), flag.isEnabled());
    }

    /**
     * While the flag is disabled, this returns true without validating, so submit proceeds with no
     * password check. On failure the message written into the local buffer is shown through the
     * view.
     */
    boolean checkPasswords() {
        boolean success = true;
        if (userConfigRepository.getFlag().isEnabled()) {
            StringBuffer buffer = new StringBuffer();
            success = validatePasswords( this.password, this.confirmation, buffer );
            if ( !success )
                showError( buffer.toString() );
        }
        return success;
    }

    @Override
    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onClose() {
        // The flag is reset before leaving, so the next visit does not inherit this screen's
        // blocked choice.
        userConfigRepository.getFlag().reset();
        navigator.confirm();
    }

    @Override
    public void submit() {
        if(checkPasswords()){
            // Phase and request must be stored before the fragment is added, because the
            // sign-operative screen reads them from SessionState.
            userConfigRepository.setPhase(OperationType.USER_UNBLOCK);
            userConfigRepository.setRequest(ValidationAction.VALIDATE);
            router.addFragment(UserAdministrationSignOperativeFragment.newInstance());
        }
    }

    @Override
    public void prepareBinding() {

    }
}
