package app.core.common.text.validation;

import android.util.Patterns;

import javax.inject.Inject;

/**
 * Checks the notification e-mail addresses that the wire forms take.
 */
public class EmailValidator {

    @Inject
    public EmailValidator() {
    }

    /** True when the whole text is an e-mail address; false for null. */
    public boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
