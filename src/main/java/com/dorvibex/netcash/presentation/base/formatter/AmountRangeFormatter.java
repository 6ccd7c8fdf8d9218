/*
 * Turns an AmountRange into a one-line RichText that shows both bounds followed by the configured
 * currency code, joined by a dash. Each bound is read and formatted separately. A bound whose
 * getter or formatter throws SilentException shows as an ellipsis. The whole call fails only when
 * both bounds fail.
 */
package com.dorvibex.netcash.presentation.base.formatter;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;

import javax.inject.Inject;

public class AmountRangeFormatter {

    private final NumberFormatter numberFormatter;

    @Inject
    public AmountRangeFormatter(NumberFormatter numberFormatter) {
        this.numberFormatter = numberFormatter;
    }

    public RichText formatRange(AmountRange amountRange) throws SilentException {
        // Either bound that formats sets this flag, so one good bound is enough to produce text.
        boolean success = false;
        String startAmount;
        String endAmount;

        try {
            Double start = amountRange.getStartAmount();
            startAmount = numberFormatter.formatAmount(start, 2, false) + " " + AppConfig.getCurrencyCode();
            success = true;
        }
        catch (SilentException ex) {
            startAmount = "...";
        }

        try {
            Double end = amountRange.getEndAmount();
            endAmount = numberFormatter.formatAmount(end, 2, false) + " " + AppConfig.getCurrencyCode();
            success = true;
        }
        catch (SilentException ex) {
            endAmount = "...";
        }

        // With neither bound set, SilentException goes to the caller instead of a text made of two
        // ellipses.
        if (!success) {
            throw new SilentException();
        }

        // build skips the empty title and the empty detail, so the text is the bullet, the start,
        // " - ", and then the end. An unset end therefore reads as the start followed by " - ...".
        RichText.Builder builder = new RichText.Builder("", startAmount);
        builder.withDetail("", endAmount);
        builder.withDash();

        return builder.build();
    }
}
