package shared.commons.core.text.format;

import app.core.util.validation.number.NumberValidator;

import javax.inject.Inject;

/**
 * The number validator that the amount formatters use: null, NaN and infinite values are invalid.
 */
public class CurrencyFormatStylesMatcher implements NumberValidator {

    @Inject
    public CurrencyFormatStylesMatcher() {
    }

    @Override
    public boolean isValid(Double value) {
        return value != null && !Double.isNaN(value) && !Double.isInfinite(value);
    }
}
