package app.validation;

import javax.inject.Inject;

public class PasswordValidatorImpl implements PasswordValidator {

    @Inject
    public PasswordValidatorImpl() {
    }

    @Override
    public boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
