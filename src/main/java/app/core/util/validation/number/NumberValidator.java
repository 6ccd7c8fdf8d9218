package app.core.util.validation.number;

/**
 * Tells whether an amount can be formatted; formatters print nothing for an invalid one.
 */
public interface NumberValidator {

    boolean isValid(Double value);
}
