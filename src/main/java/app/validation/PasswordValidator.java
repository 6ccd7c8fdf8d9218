package app.validation;

/**
 * Checks the text that a user typed into a field (password, token, message).
 */
public interface PasswordValidator {

    /**
     * True when the text is null or has no characters.
     */
    boolean isEmpty(String text);
}
